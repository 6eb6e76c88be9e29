/*
 * Reads, writes and removes string values kept between runs in one private preferences file, keyed
 * by each PreferenceKey's constant name. Every call looks up the app context again, so before a
 * context is set reads give null and writes and removals are dropped.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.Context;
import android.content.SharedPreferences;

/** Values the SDK keeps between runs (by {@link PreferenceKey}), in their own preferences file. */
public final class PreferenceStore {
    public static final String PREFERENCES_NAME = "com.medallia.digital.mobilesdk.preferences";

    private PreferenceStore() {
    }

    private static SharedPreferences prefs() {
        Context context = AppContextHolder.getInstance().getContext();
        return context != null ? context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE) : null;
    }

    public static String getString(PreferenceKey key) {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getString(key.name(), null) : null;
    }

    public static void putString(PreferenceKey key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so a getString right after already sees the new value.
            prefs.edit().putString(key.name(), value).apply();
        }
    }

    public static void remove(PreferenceKey key) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().remove(key.name()).apply();
        }
    }
}
