package com.raltevo.android.vhbuildertools.analyticsevents

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.helpers.toBundle

/**
 * The credit application's events credit2.AnalyticsResultListener logs.
 * GUESSED value: no file names it; logged as `credit_application_cta` like the other credit CTAs.
 */
object CreditAnalyticsEvent {
    /** The exit sheet was dismissed or answered "no": the customer carries on with the application. */
    val CREDIT_CARD_START_APPLICATION: AnalyticsEvent =
        AnalyticsEvent("credit_application_cta", toBundle("Interaction_Value" to "Start Application"))
}
