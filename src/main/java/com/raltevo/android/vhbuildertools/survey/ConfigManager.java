package com.raltevo.android.vhbuildertools.survey;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The survey SDK's settings store, kept in the app's SharedPreferences under {@link StorageKey}
 * names. Reads before the SDK has a context give the defaults; writes then are dropped.
 */
public final class ConfigManager {
    public static final String PREFERENCES_NAME = "com.medallia.digital.mobilesdk";
    /** Settings file of earlier SDK versions; its values move here once (see {@link #shouldMigrate}). */
    public static final String LEGACY_PREFERENCES_NAME = "MedalliaDigitalSDK";

    private static ConfigManager instance;
    public static SharedPreferences preferences;

    /** Values found in the earlier settings file, by key. */
    public final HashMap<StorageKey, Object> legacyValues = new HashMap<>();

    private boolean legacyHandedOver;

    private ConfigManager() {
        Context context = AppContextHolder.getInstance().getContext();
        if (context != null) {
            preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences legacy = context.getSharedPreferences(LEGACY_PREFERENCES_NAME, Context.MODE_PRIVATE);
            for (Map.Entry<String, ?> entry : legacy.getAll().entrySet()) {
                for (StorageKey key : StorageKey.values()) {
                    if (key.name().equals(entry.getKey())) {
                        legacyValues.put(key, entry.getValue());
                    }
                }
            }
        }
    }

    public static synchronized ConfigManager getInstance() {
        if (instance == null || (preferences == null && AppContextHolder.getInstance().getContext() != null)) {
            instance = new ConfigManager();
        }
        return instance;
    }

    /** True while values of the earlier settings file wait to be copied; the copy is left to the caller. */
    public boolean shouldMigrate() {
        if (legacyValues.isEmpty() || legacyHandedOver) {
            return false;
        }
        legacyHandedOver = true;
        Context context = AppContextHolder.getInstance().getContext();
        if (context != null) {
            // Cleared once handed over, so the values are migrated a single time.
            context.getSharedPreferences(LEGACY_PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().apply();
        }
        return true;
    }

    private static SharedPreferences prefs() {
        getInstance();
        return preferences;
    }

    public static boolean getBoolean(StorageKey key) {
        SharedPreferences prefs = prefs();
        return prefs != null && prefs.getBoolean(key.name(), false);
    }

    public static String getString(StorageKey key, String defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getString(key.name(), defaultValue) : defaultValue;
    }

    public static String get(StorageKey key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public static long getLong(StorageKey key, long defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getLong(key.name(), defaultValue) : defaultValue;
    }

    /** A stored JSON array, or null when absent or not an array. */
    public static JSONArray getArray(StorageKey key) {
        String text = getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            Logger2.error(e.getMessage());
            return null;
        }
    }

    public static void putString(StorageKey key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key.name(), value).apply();
        }
    }

    public static void putBoolean(StorageKey key, boolean value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(key.name(), value).apply();
        }
    }

    public static void putLong(StorageKey key, long value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putLong(key.name(), value).apply();
        }
    }

    /** Stores a value by its type; null removes the key. */
    public static void put(StorageKey key, Object value) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return;
        }
        if (value == null) {
            prefs.edit().remove(key.name()).apply();
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Long || value instanceof Integer) {
            putLong(key, ((Number) value).longValue());
        } else {
            putString(key, value.toString());
        }
    }
}
