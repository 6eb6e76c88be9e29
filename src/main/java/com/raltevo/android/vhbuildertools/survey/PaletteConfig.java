/*
 * Holds an optional Palette, building it from a JSON object's palette key and writing it back as a
 * string of the form {"palette":...}.
 */
package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaletteConfig {
    public Palette palette;

    public PaletteConfig(Palette palette) {
        this.palette = palette;
    }

    public PaletteConfig(JSONObject json) {
        try {
            // A missing or JSON-null key leaves palette null, which toJsonString then emits as
            // null.
            if (json.has("palette") && !json.isNull("palette")) {
                palette = new Palette(json.getJSONObject("palette"));
            }
        } catch (JSONException e) {
            Logger2.error(e.getMessage());
        }
    }

    public final String toJsonString() {
        try {
            StringBuilder b = new StringBuilder();

            b.append("{");

            b.append("\"palette\":");
            b.append(palette == null ? "null" : palette.toJsonString());

            b.append("}");

            return b.toString();
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            // Any exception yields an empty string after logging.
            return "";
        }
    }
}
