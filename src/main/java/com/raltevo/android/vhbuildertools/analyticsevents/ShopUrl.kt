package com.raltevo.android.vhbuildertools.analyticsevents

/** The shop's environment: its base URL (getBaseUrl). */
typealias ShopUrl = com.raltevo.android.vhbuildertools.config2.EnvironmentConfig
