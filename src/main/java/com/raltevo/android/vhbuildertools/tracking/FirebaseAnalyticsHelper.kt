package com.raltevo.android.vhbuildertools.tracking

/** The app's Firebase Analytics tracker ([com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker]) under the name the bag page uses. */
typealias FirebaseAnalyticsHelper = com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
