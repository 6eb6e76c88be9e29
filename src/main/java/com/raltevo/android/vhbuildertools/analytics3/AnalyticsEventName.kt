package com.raltevo.android.vhbuildertools.analytics3

/** The event's [AnalyticsEvent.name], under the name the analytics services read. */
val AnalyticsEvent.eventName: String
    get() = name
