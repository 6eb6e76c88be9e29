package com.raltevo.android.vhbuildertools.survey;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The custom parameters the host app set, kept in the SDK storage (CUSTOM_PARAMETERS) as a JSON array
 * of {name, value, type}; {@link #load} reads them back at init.
 */
public final class CustomParameters {
    private static CustomParameters instance;

    public final ArrayList<CustomParameter> items = new ArrayList<>();
    /** The parameters changed while the form language changed, so forms must be reloaded. */
    public boolean reloadRequired;

    private CustomParameters() {
    }

    public static synchronized CustomParameters getInstance() {
        if (instance == null) {
            instance = new CustomParameters();
        }
        return instance;
    }

    /** Stores the current parameters; languageChanged marks forms for reloading. */
    public synchronized void update(boolean languageChanged) {
        JSONArray stored = new JSONArray();
        for (CustomParameter parameter : items) {
            stored.put(parameter.toJson());
        }
        ConfigManager.putString(StorageKey.CUSTOM_PARAMETERS, stored.toString());
        if (languageChanged) {
            reloadRequired = true;
        }
    }

    /** Replaces the parameters with the stored ones. */
    public synchronized void load() {
        items.clear();
        JSONArray stored = ConfigManager.getArray(StorageKey.CUSTOM_PARAMETERS);
        if (stored == null) {
            return;
        }
        for (int i = 0; i < stored.length(); i++) {
            try {
                CustomParameter parameter = new CustomParameter(stored.getJSONObject(i));
                if (parameter.name != null) {
                    items.add(parameter);
                }
            } catch (JSONException e) {
                Logger2.error(e.getMessage());
            }
        }
    }
}
