package com.raltevo.android.vhbuildertools.prefs

import com.raltevo.android.vhbuildertools.sharedprefs.SharedPrefService

/**
 * Takes the shared-pref service but declares no members of its own.
 */
class PrefsRepositoryImpl(private val sharedPrefService: SharedPrefService): PrefsRepository {

    /** The debug settings as the debug screen writes them (the "environment" choice). */
    val preferences: DebugPreferences = DebugPreferences(sharedPrefService)

    companion object
}
