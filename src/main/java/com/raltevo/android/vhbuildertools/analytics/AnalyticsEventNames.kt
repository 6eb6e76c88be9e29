package com.raltevo.android.vhbuildertools.analytics

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent

/** The event's [AnalyticsEvent.name], as the tracker logs it. */
val AnalyticsEvent.eventName: String
    get() = name
