/*
 * Stores the app's small saved values in one private shared-preferences file: strings read and
 * written by key for the token store, and the consent answer as a boolean for the consent service.
 */
package com.raltevo.android.vhbuildertools.storage

import android.content.Context
import android.content.SharedPreferences

/** [TokenStorage] kept in the app's private shared preferences file [PREFS_NAME]. */
class SharedPrefServiceImpl(context: Context) : TokenStorage,
    com.raltevo.android.vhbuildertools.consent.GoogleConsentSharedPrefService {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun get(key: String): String? = preferences.getString(key, null)

    override fun save(key: String, value: String?) {
        val editor = preferences.edit()
        // A null value removes the key instead of storing null, so afterwards get returns null and
        // contains returns false; apply writes to disk in the background.
        if (value == null) editor.remove(key) else editor.putString(key, value)
        editor.apply()
    }

    override fun contains(key: String): Boolean = preferences.contains(key)

    override fun saveConsent(granted: Boolean) {
        preferences.edit().putBoolean(TokenStorage.CONSENT_KEY, granted).apply()
    }

    companion object {
        const val PREFS_NAME = "shared_pref_service"
    }
}
