package com.raltevo.android.vhbuildertools.analytics

/**
 * The process's screen-event tracker: the first [ScreenTracker] makes [instance] and every later
 * one shares it. The events themselves go to the crash-reporting log (see [ScreenTracker]).
 */
class Tracker {
    companion object {
        /** The shared tracker, null until the first [ScreenTracker] is made. */
        @JvmStatic
        @Volatile
        var instance: Tracker? = null
    }
}
