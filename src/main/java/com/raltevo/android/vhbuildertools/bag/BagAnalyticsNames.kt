package com.raltevo.android.vhbuildertools.bag

/** The AppsFlyer session (session.BagAnalyticsSession), under the name the home feed's wish-list click imports. */
typealias BagAnalyticsSession = com.raltevo.android.vhbuildertools.session.BagAnalyticsSession

/** The AppsFlyer event helpers (baganalytics.BagAnalytics), under the name the home feed's wish-list click imports. */
typealias BagAnalytics = com.raltevo.android.vhbuildertools.baganalytics.BagAnalytics
