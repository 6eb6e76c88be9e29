package com.raltevo.android.vhbuildertools.accountanalytics

/** The account-number analytics event's state, under the package the main screen names. */
typealias AnalyticsEvent = com.raltevo.android.vhbuildertools.ex.AnalyticsEvent
