/*
 * Reads the five dialog texts from a JSON object once, when it is built, and keeps the object
 * itself so that toJson gives back the configuration as received, keys it does not read included.
 */
package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

/** The texts of an invitation dialog (title, body and its three buttons), as the configuration gives them. */
public final class DialogPayload {
    public final String title;
    public final String body;
    public final String provideButtonText;
    public final String declineButtonText;
    public final String laterButtonText;
    private final JSONObject json;

    public DialogPayload(JSONObject json) {
        this.json = json;
        title = text(json, "title");
        body = text(json, "body");
        provideButtonText = text(json, "provideButtonText");
        declineButtonText = text(json, "declineButtonText");
        laterButtonText = text(json, "laterButtonText");
    }

    /**
     * A key that is absent or holds JSON null gives null, so callers can test these fields for
     * null.
     */
    private static String text(JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }

    public String toJson() {
        return json.toString();
    }
}
