package com.raltevo.android.vhbuildertools.prefs

import com.raltevo.android.vhbuildertools.sharedprefs.SharedPrefService

/**
 * Takes the shared-pref service but declares no members of its own.
 */
class PrefsRepositoryImpl(private val sharedPrefService: SharedPrefService): PrefsRepository {

    companion object
}
