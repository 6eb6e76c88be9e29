/*
 * Holds optional light and dark palettes, either built from a JSON object or given directly. It
 * writes them back as a JSON string, with null for an absent palette.
 */
package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONException;
import org.json.JSONObject;

public final class ThemeConfig {
    public final PaletteConfig DarkMode;
    public final PaletteConfig LightMode;

    public ThemeConfig(JSONObject json) {
        PaletteConfig lightMode = null;
        PaletteConfig darkMode = null;
        try {
            // A missing or JSON-null key yields a null palette. If a JSONException occurs after
            // the light palette is built, that palette is kept and dark stays null.
            if (!json.has("light") || json.isNull("light")) {
                lightMode = null;
            } else {
                lightMode = new PaletteConfig(json.getJSONObject("light"));
            }
            if (!json.has("dark") || json.isNull("dark")) {
                darkMode = null;
            } else {
                darkMode = new PaletteConfig(json.getJSONObject("dark"));
            }
        } catch (JSONException e) {
            Logger2.error(e.getMessage());
        }
        this.LightMode = lightMode;
        this.DarkMode = darkMode;
    }

    public ThemeConfig(PaletteConfig lightMode, PaletteConfig darkMode) {
        this.LightMode = lightMode;
        this.DarkMode = darkMode;
    }

    /**
     * The output has the form {"light":...,"dark":...}, for example {"light":null,"dark":null}
     * when both palettes are absent. Any exception is logged and yields an empty string.
     */
    public String toJson() {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("{\"light\":").append(this.LightMode == null ? "null" : this.LightMode.toJsonString());
            sb.append(",\"dark\":").append(this.DarkMode == null ? "null" : this.DarkMode.toJsonString());
            sb.append("}");
            return sb.toString();
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            return "";
        }
    }
}
