package com.raltevo.android.vhbuildertools.analytics

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent

/**
 * The checkout payment page's credit application events: [APPLY_STARTED] is logged when the
 * customer starts a credit application from the page. The event name is GUESSED (nothing in the
 * tree names it).
 */
class CreditEvent private constructor(name: String) : AnalyticsEvent(name) {
    companion object {
        @JvmField
        val APPLY_STARTED = CreditEvent("credit_application_started")
    }
}
