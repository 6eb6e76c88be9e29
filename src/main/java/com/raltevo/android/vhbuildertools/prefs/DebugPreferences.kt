package com.raltevo.android.vhbuildertools.prefs

import com.raltevo.android.vhbuildertools.sharedprefs.SharedPrefService

/** The debug screen's settings, kept by key in the app's shared-pref service. */
class DebugPreferences(private val sharedPrefService: SharedPrefService) {

    /** Saves [value] under [key]. */
    fun putString(key: String, value: String) {
        sharedPrefService.save(key, value)
    }

}
