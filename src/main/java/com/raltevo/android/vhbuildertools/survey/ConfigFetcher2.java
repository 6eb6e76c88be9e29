/*
 * Fetches configuration with a GET request over the transport and adds the stored configuration
 * UUID to the query parameters. Responses come back through a ConfigResponseHandler bound to this
 * fetcher. On a 401, onError asks the HttpClient for a new token through a TokenRetryCallback.
 * Failures and results are reported to the AnalyticsCallback saved by fetch.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.net.URLEncoder;
import java.util.HashMap;

public final class ConfigFetcher2 {
    public final RequestContext transport;
    public final HttpClient requestBuilder;
    public final String url;
    public final HashMap<String, String> params;
    public final HashMap<String, String> headers;
    public AnalyticsCallback callback;
    public int retryCount;

    /**
     * params is the caller's own map and fetch writes into it, so anyone else holding that map
     * sees the uuid entry.
     */
    public ConfigFetcher2(RequestContext transport, String url, HashMap<String, String> params, HashMap<String, String> headers) {
        this.transport = transport;
        this.requestBuilder = new HttpClient(transport);
        this.url = url;
        this.params = params;
        this.headers = headers;
    }

    public void fetch(AnalyticsCallback cb) {
        // The callback is stored before the request is sent because onError and sendEvent read it.
        this.callback = cb;
        // The stored configuration UUID is sent along as a parameter when present.
        String uuid = PreferenceStore.getString(PreferenceKey.CONFIGURATION_UUID);
        if (uuid != null) {
            try {
                // An encoding failure is only logged, and the request is still sent without the
                // uuid.
                params.put("uuid", URLEncoder.encode(PreferenceStore.getString(PreferenceKey.CONFIGURATION_UUID), "UTF-8"));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }
        ConfigResponseHandler callbackAdapter = new ConfigResponseHandler(this);
        this.transport.sendRequest(PayloadType.String, HttpMethod.GET, url, headers, params, null, callbackAdapter);
    }

    public void onError(ErrorInfo error) {
        // If a 401 HTTP response is returned, request a new token and try again, at most twice.
        if (error.statusCode == 401 && this.retryCount < 2) {
            // retryCount is only ever incremented in this class, so the limit of two holds for the
            // life of the fetcher.
            this.retryCount++;
            TokenRetryCallback requestTokenCallback = new TokenRetryCallback(this, error);
            this.requestBuilder.requestToken(requestTokenCallback);
            return;
        }
        if (this.callback != null) {
            this.callback.onError(new ErrorInfo2(ErrorCode.FETCH_FAILED));
        }
    }

    public void sendEvent(boolean isSuccess) {
        // Success sends a ResultEvent carrying FETCH_SUCCEEDED, and failure uses the no-argument
        // event.
        ResultEvent event = isSuccess ? new ResultEvent(true, new ErrorInfo2(ErrorCode.FETCH_SUCCEEDED)) : new ResultEvent();
        event.dispatch(this.callback);
    }
}
