package com.raltevo.android.vhbuildertools.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Crash reporting: custom keys attached to later reports, and caught exceptions recorded as
 * non-fatal reports. [CrashlyticsKeyLogger] sends them to Firebase Crashlytics.
 */
interface CrashReportingService {
    fun setCustomKey(key: String, value: String)

    /** Same as [setCustomKey]. */
    fun logKey(key: String, value: String) = setCustomKey(key, value)

    /** Records [throwable] as a non-fatal Crashlytics report. */
    fun logException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
