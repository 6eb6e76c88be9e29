/*
 * Bridges a network response to form handling. On success it passes the stored form id to the
 * owner's listener, and on failure it passes the handler's callback id to the shared form
 * registry.
 */
package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

public final class ResultCallback implements ResponseCallback {

    public final CallbackOwner owner;

    public final String formId;

    public final CallbackHandler handler;

    @Override
    public final void onResponse(JSONObject jsonObject) {
        // The response body is ignored, and only the form id is forwarded.
        this.owner.listener.onSuccess(this.formId);
    }

    @Override
    public final void onFailure() {
        FormRegistry.getInstance().handleFailure(this.handler.callbackId);
    }

    public ResultCallback(CallbackOwner owner, String formId, CallbackHandler handler) {
        this.owner = owner;
        this.formId = formId;
        this.handler = handler;
    }
}
