package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

/** The SDK configuration as received: the whole JSON, and the id of the request it answers. */
public final class CallbackHandler {
    public final JSONObject requestData;
    public String callbackId;

    public CallbackHandler(JSONObject requestData) {
        this.requestData = requestData;
    }

    /** Reads the fields used before the configuration is applied. */
    public void init() {
        if (requestData.has("uuid") && !requestData.isNull("uuid")) {
            callbackId = requestData.optString("uuid");
        } else if (requestData.has("id") && !requestData.isNull("id")) {
            callbackId = requestData.optString("id");
        }
    }
}
