package com.raltevo.android.vhbuildertools.survey;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's store of its tokens (the API token it was started with, the access token its requests use), kept apart
 * from the settings of {@link ConfigManager}. Values are stored as given; nothing is kept before the host app's
 * context is known.
 */
public final class SecureStorage {
    /** GUESSED file name. */
    public static final String PREFERENCES_NAME = ConfigManager.PREFERENCES_NAME + ".secure";

    private static SecureStorage instance;

    private SecureStorage() {
    }

    public static synchronized SecureStorage getInstance() {
        if (instance == null) {
            instance = new SecureStorage();
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        Context context = AppContextHolder.getInstance().getContext();
        return context != null ? context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE) : null;
    }

    /** The stored value, or null when none is stored. */
    public String get(StorageKey key) {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getString(key.name(), null) : null;
    }

    /** Stores the value; null removes it. */
    public void put(StorageKey key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return;
        }
        if (value == null) {
            prefs.edit().remove(key.name()).apply();
        } else {
            prefs.edit().putString(key.name(), value).apply();
        }
    }
}
