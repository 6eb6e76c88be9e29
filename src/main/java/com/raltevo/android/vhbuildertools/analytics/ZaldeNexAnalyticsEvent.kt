package com.raltevo.android.vhbuildertools.analytics

/** The fit-advice (ZaldeNex) analytics event, under the name the product page uses. */
typealias ZaldeNexAnalyticsEvent = com.raltevo.android.vhbuildertools.analytics3.ZaldeNexEvent
