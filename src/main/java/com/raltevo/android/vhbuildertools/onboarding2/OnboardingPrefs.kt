package com.raltevo.android.vhbuildertools.onboarding2

import android.content.Context

class OnboardingPrefs(private val context: Context) {
    /**
     * Renaming either string points at a different stored preference, so previously saved state
     * would no longer be found.
     */
    private val prefsName = "prefs_onboarding"
    private val completedKey = "has_completed_onboarding"

    /** Records that the user completed onboarding, so the launcher skips it from then on. */
    fun setCompleted() = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean(completedKey, true).apply()
}
