package com.raltevo.android.vhbuildertools.analyticsevents

/** The app's feature switches (AppsFlyer, mPulse ...). */
typealias FeatureFlags = com.raltevo.android.vhbuildertools.config2.FeatureFlags
