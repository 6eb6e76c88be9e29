/*
 * Builds "make_payment_message_shown"; only this event name sets it apart from
 * PaymentErrorMessageEvent.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class PaymentMessageShownEvent(messageShown: String) : AnalyticsEvent(
    name = "make_payment_message_shown",
    params = toBundle(
        "Message_Shown" to messageShown
    )
)
