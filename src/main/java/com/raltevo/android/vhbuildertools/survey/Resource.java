/*
 * Holds one form resource read from JSON and writes it back as JSON text with the same three keys,
 * so a stored copy reads back unchanged.
 */
package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONException;
import org.json.JSONObject;

/** A file a form needs (image, font, script): its name, where it is downloaded from and its hash. */
public final class Resource {
    public final String name;
    public final String url;
    public final String hash;

    public Resource(JSONObject json) {
        // An absent or JSON-null key gives null rather than the text "null".
        name = json.isNull("name") ? null : json.optString("name", null);
        url = json.isNull("url") ? null : json.optString("url", null);
        hash = json.isNull("hash") ? null : json.optString("hash", null);
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            // Null fields are written as JSON null, so the constructor turns them back into null.
            json.put("name", name != null ? name : JSONObject.NULL);
            json.put("url", url != null ? url : JSONObject.NULL);
            json.put("hash", hash != null ? hash : JSONObject.NULL);
        } catch (JSONException e) {
            Logger2.error(e.getMessage());
        }
        return json.toString();
    }
}
