package com.raltevo.android.vhbuildertools.marketing

/** The AppsFlyer session, under the name the web view client imports it by. */
typealias BagAnalyticsSession = com.raltevo.android.vhbuildertools.session.BagAnalyticsSession
