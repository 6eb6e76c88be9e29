package com.raltevo.android.vhbuildertools.hk

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltevo.android.vhbuildertools.lk.CrashlyticsController
import com.raltevo.android.vhbuildertools.lk.CrashlyticsCore

/**
 * FirebaseCrashlytics under its R8 name: [a] is getInstance, [d] setCustomKey, [c] recordException, and [a_3] the
 * core that callers log breadcrumbs through (see [CrashlyticsCore]). Every call goes to the real Crashlytics.
 */
class f private constructor(private val crashlytics: FirebaseCrashlytics) {

    /** The logging core; its start time is when this instance was first made. */
    val a_3: CrashlyticsCore = CrashlyticsCore(System.currentTimeMillis(), CrashlyticsController(crashlytics))

    /** Same as [a_3]. */
    val core: CrashlyticsCore
        get() = a_3

    fun d(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }

    fun c(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    companion object {
        @Volatile
        private var instance: f? = null

        @JvmStatic
        fun a(): f {
            val crashlytics = FirebaseCrashlytics.getInstance()
            return instance?.takeIf { it.crashlytics === crashlytics }
                ?: synchronized(this) { f(crashlytics).also { instance = it } }
        }
    }
}
