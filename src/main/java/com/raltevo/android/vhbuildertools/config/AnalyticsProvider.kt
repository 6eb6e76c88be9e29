package com.raltevo.android.vhbuildertools.config

/** The app's Remote Config values ([com.raltevo.android.vhbuildertools.productrepository.RemoteConfig]) under the name the web view uses. */
typealias AnalyticsProvider = com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
