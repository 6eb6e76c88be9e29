package com.raltevo.android.vhbuildertools.crashlytics

import com.raltevo.android.vhbuildertools.analytics.MPulseApi

/** Performance-monitoring set-up a screen runs before starting its mPulse timers. */
object CrashlyticsSetup {
    /** Gives mPulse a page group when none is set yet ([MPulseApi.ensurePageGroup]), as its timers need one. */
    @JvmStatic
    fun initialize() = MPulseApi.ensurePageGroup()
}
