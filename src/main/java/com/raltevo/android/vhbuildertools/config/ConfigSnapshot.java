package com.raltevo.android.vhbuildertools.config;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One mPulse configuration as fetched from the server: the custom dimensions it defines, by name.
 */
public final class ConfigSnapshot {
    private final Map<String, CustomDimension> dimensions;

    public ConfigSnapshot(Map<String, CustomDimension> dimensions) {
        this.dimensions = Collections.unmodifiableMap(new HashMap<>(dimensions));
    }

    /** The dimension of this name, or null when the configuration does not define it. */
    public CustomDimension getDimension(String name) {
        return dimensions.get(name);
    }

    /**
     * Reads a configuration document. GUESSED layout (boomerang's config.json): the dimensions are
     * the {@code PageParams.customDimensions} entries, each with a {@code name} and an {@code index}.
     */
    public static ConfigSnapshot parse(JSONObject json) {
        HashMap<String, CustomDimension> dimensions = new HashMap<>();
        JSONObject pageParams = json.optJSONObject("PageParams");
        JSONArray entries = pageParams == null ? null : pageParams.optJSONArray("customDimensions");
        if (entries != null) {
            for (int n = 0; n < entries.length(); n++) {
                JSONObject entry = entries.optJSONObject(n);
                if (entry != null && entry.has("name") && entry.has("index")) {
                    String name = entry.optString("name");
                    dimensions.put(name, new CustomDimension(name, entry.optInt("index")));
                }
            }
        }
        return new ConfigSnapshot(dimensions);
    }
}
