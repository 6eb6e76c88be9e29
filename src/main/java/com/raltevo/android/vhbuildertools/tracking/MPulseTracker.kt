package com.raltevo.android.vhbuildertools.tracking

import com.raltevo.android.vhbuildertools.analytics.MPulseApi

/** The mPulse timers a screen sends (see [MPulseApi]). */
object MPulseTracker {
    /** Makes sure the mPulse page group is set before a screen's timers are sent. */
    fun initialize() = MPulseApi.ensurePageGroup()
}
