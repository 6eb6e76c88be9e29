package com.raltevo.android.vhbuildertools.survey;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the SDK's requests on the background executor. The parameters are added to the URL's query; a
 * {@link PayloadType#String} response is read as text ({@link TextRequest}).
 */
public final class RequestContext {
    /** How often a request whose connection fails is tried again. GUESSED. */
    public static final int MAX_RETRIES = 2;

    public void send(PayloadType payloadType, HttpMethod method, String url, HashMap<String, String> headers,
                     HashMap<String, String> params, JSONObject body, CollectorListener listener) {
        if (payloadType != PayloadType.String) {
            // Only text responses are read by this build.
            if (listener != null) {
                listener.onFailure(new ErrorInfo(FailureKind.SDK, 0, "Unsupported payload type " + payloadType));
            }
            return;
        }
        Uri.Builder uri = Uri.parse(url).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                uri.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        TextRequest request = new TextRequest(method, uri.build().toString(), headers, body, MAX_RETRIES, listener);
        BackgroundExecutor.getInstance().executor.execute(request);
    }
}
