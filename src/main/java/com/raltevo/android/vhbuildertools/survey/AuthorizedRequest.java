/*
 * Sends a feedback record as a JSON body to the URL held in the event's name, authorized either by
 * the shared access-token headers or by a caller-supplied bearer token. sendRequest first checks
 * for session config, a URL and a non-empty payload, and reports the first missing one to the
 * callback before stopping. Otherwise it caches the record (unless a custom token is used), copies
 * uuid into clientCorrelationId, builds headers and hands everything to the context with a
 * TokenResponseHandler bound to this task. mapError turns transport failures into error responses.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthorizedRequest extends RequestTask {

    public final FeedbackRecord params;
    public boolean isSubmittedToCache;

    public boolean useCustomToken;
    public String bearerToken;

    public AuthorizedRequest(RequestContext context, TrackingEvent event, FeedbackRecord params, AnalyticsCallback callback) {
        super(context, event, callback);
        this.params = params;
    }

    public AuthorizedRequest(RequestContext context, TrackingEvent event, FeedbackRecord params, Boolean useCustomToken, String bearerToken, AnalyticsCallback callback) {
        super(context, event, callback);
        this.params = params;
        this.useCustomToken = useCustomToken;
        this.bearerToken = bearerToken;
        if (useCustomToken) {
            usesAccessToken = false;
        }
    }

    @Override
    public final ErrorResponse2 mapError(ErrorInfo error) {
        ErrorResponse2 errorResponse;

        // if error type is NoConnectionError
        if (FailureKind.NO_CONNECTION.equals(error.kind)) {
            errorResponse = new ErrorResponse2(ErrorCode.NO_CONNECTION);

        }// if error type is TimeOutError
        else if (FailureKind.TIMEOUT.equals(error.kind)) {
            errorResponse = new ErrorResponse2(ErrorCode.TIMEOUT);
        }
        // Other error types
        else {
            errorResponse = new ErrorResponse2(ErrorCode.REQUEST_FAILED);
        }

        Logger2.e(errorResponse.getMessage());

        return errorResponse;
    }

    @Override
    public final void sendRequest() {
        ErrorResponse2 errorResponse = null;

        CachedConfig config = AppSession.getInstance().config;
        if (config == null) {
            ErrorCode errorCode = ErrorCode.MISSING_CONFIG;
            Logger2.e(errorCode.toString());
            errorResponse = new ErrorResponse2(errorCode);
        } else if (TextUtils.isEmpty(event.name)) {
            ErrorCode errorCode = ErrorCode.MISSING_URL;
            Logger2.e(errorCode.toString());
            errorResponse = new ErrorResponse2(errorCode);
        } else if (params == null || TextUtils.isEmpty(params.payload)) {
            ErrorCode errorCode = ErrorCode.MISSING_PAYLOAD;
            Logger2.e(errorCode.toString());
            errorResponse = new ErrorResponse2(errorCode);
        }
        // Validation stops at the first gap in the order config, URL, payload; with no callback
        // the failure is only logged.
        if (errorResponse != null) {
            if (callback != null) {
                callback.onError(errorResponse);
            }
            return;
        }

        // Records are cached only for access-token requests, so isSubmittedToCache stays false on
        // the custom-token path.
        if (!useCustomToken) {
            isSubmittedToCache = params == null ? false : LocalStorage.getInstance().cacheRecord(params);
        }
        // Adjustment to send clientCorrelationId
        JSONObject data = null;
        // If the payload isn't valid JSON, data stays null and the request is still sent with no
        // JSON body.
        try {
            data = new JSONObject(params.payload);
            // For example {"uuid":"a1"} becomes {"uuid":"a1","clientCorrelationId":"a1"}; a
            // missing or JSON-null uuid adds nothing.
            if (data.has("uuid") && !data.isNull("uuid")) {
                data.put("clientCorrelationId", data.get("uuid"));
            }
        } catch (JSONException e) {
            Logger2.e(e.getMessage());
        }
        final HashMap<String, String> headers;
        if (useCustomToken) {
            headers = new HashMap<>();
            headers.put("Authorization", "Bearer_" + bearerToken);
        } else {
            headers = headerProvider.getHeaders(TokenType.ACCESS_TOKEN);
        }
        String url = event.name;
        TokenResponseHandler responseHandler = new TokenResponseHandler(this);
        // The handler holds this task, so the response is routed back through it.
        context.request(url, null, headers, data, responseHandler);
    }
}
