package com.raltevo.android.vhbuildertools.address2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltevo.android.vhbuildertools.logging.CrashlyticsKeyLogger

/**
 * The Crashlytics instance behind a [CrashlyticsKeyLogger] (its own field is private). FirebaseCrashlytics is
 * obtainable only through getInstance(), so the logger's instance is that one.
 */
val CrashlyticsKeyLogger.analyticsProvider: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
