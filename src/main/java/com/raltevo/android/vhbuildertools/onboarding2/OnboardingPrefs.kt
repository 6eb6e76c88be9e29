package com.raltevo.android.vhbuildertools.onboarding2

import android.content.Context

class OnboardingPrefs(private val context: Context) {
    /**
     * Renaming either string points at a different stored preference, so previously saved state
     * would no longer be found.
     */
    private val prefsName = "prefs_onboarding"
    private val completedKey = "has_completed_onboarding"
}
