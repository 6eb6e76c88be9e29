package com.raltevo.android.vhbuildertools.tracking

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's one [FirebaseAnalytics] handle, made on first use by the analytics tracker under
 * [lock] and kept for the process.
 */
object FirebaseAnalyticsHolder {
    /** Guards the first assignment of [analytics]. */
    @JvmField
    val lock = Any()

    /** The shared handle; null until the tracker first makes it. */
    @Volatile
    @JvmStatic
    var analytics: FirebaseAnalytics? = null
}
