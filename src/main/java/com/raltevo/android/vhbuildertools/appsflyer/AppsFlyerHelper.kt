package com.raltevo.android.vhbuildertools.appsflyer

/** The app's AppsFlyer event helper (the product page takes it before logging its own events). */
typealias AppsFlyerHelper = BagAnalyticsSession
