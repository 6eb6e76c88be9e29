/*
 * Holds one theme appearance's colours as name-to-value strings read from configuration JSON,
 * keeping their insertion order, and writes them back out as a JSON string.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Colours of one appearance (light or dark) of a theme, by name, as the configuration gives them. */
public final class Palette {
    public final LinkedHashMap<String, String> colors = new LinkedHashMap<>();

    public Palette(JSONObject json) {
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // A JSON null stays a null entry rather than the text "null"; a key whose read
                // fails is logged and skipped.
                colors.put(key, json.isNull(key) ? null : json.getString(key));
            } catch (JSONException e) {
                Logger2.error(e.getMessage());
            }
        }
    }

    public String toJsonString() {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : colors.entrySet()) {
            try {
                // Null entries go back out as JSON null, so a palette that is read and written
                // again keeps its nulls.
                json.put(entry.getKey(), entry.getValue() == null ? JSONObject.NULL : entry.getValue());
            } catch (JSONException e) {
                Logger2.error(e.getMessage());
            }
        }
        return json.toString();
    }
}
