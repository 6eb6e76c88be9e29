/*
 * Routes a request outcome. Success passes the stored name to the owner's result listener and
 * ignores the response body, while failure hands the handler's request data to the shared failure
 * reporter.
 */
package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

public final class RequestCallback implements ResponseCallback {
    public final CallbackOwner owner;
    public final String name;
    public final CallbackHandler handler;

    @Override
    public final void onResponse(JSONObject response) {
        this.owner.resultListener.onSuccess(this.name);
    }

    @Override
    public final void onFailure() {
        FailureReporter.getInstance().report(this.handler.requestData);
    }

    public RequestCallback(CallbackOwner callbackOwner, String str, CallbackHandler callbackHandler) {
        this.owner = callbackOwner;
        this.name = str;
        this.handler = callbackHandler;
    }
}
