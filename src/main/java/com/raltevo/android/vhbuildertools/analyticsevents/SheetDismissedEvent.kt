package com.raltevo.android.vhbuildertools.analyticsevents

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent

/**
 * The event bottomsheet2.ResultAnalyticsHandler logs when the credit exit sheet is dismissed or answered "no": the
 * one its twin credit2.AnalyticsResultListener logs for the same results.
 */
val SheetDismissedEvent: AnalyticsEvent get() = CreditAnalyticsEvent.CREDIT_CARD_START_APPLICATION
