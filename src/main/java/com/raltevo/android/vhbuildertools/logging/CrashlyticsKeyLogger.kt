/*
 * CrashReportingService that writes each custom key and value to standard output and then sets it
 * on FirebaseCrashlytics.
 */
package com.raltevo.android.vhbuildertools.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsKeyLogger(
    private val firebaseCrashlytics: FirebaseCrashlytics
) : CrashReportingService {
    override fun setCustomKey(key: String, value: String) {
        println("setCustomKey: $key, $value")
        firebaseCrashlytics.setCustomKey(key, value)
    }
}
