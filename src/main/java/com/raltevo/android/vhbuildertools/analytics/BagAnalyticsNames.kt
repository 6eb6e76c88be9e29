package com.raltevo.android.vhbuildertools.analytics

/** The AppsFlyer bag-event helpers ([com.raltevo.android.vhbuildertools.baganalytics.BagAnalytics]) under the name the delivery subscription page uses. */
typealias BagAnalytics = com.raltevo.android.vhbuildertools.baganalytics.BagAnalytics

/** The AppsFlyer session ([com.raltevo.android.vhbuildertools.session.BagAnalyticsSession]) under the name the delivery subscription page uses. */
typealias BagAnalyticsSession = com.raltevo.android.vhbuildertools.session.BagAnalyticsSession
