/*
 * Builds "make_payment_error_message" with the shown text under Message_Shown, the key
 * PaymentMessageShownEvent also uses.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class PaymentErrorMessageEvent(messageShown: String) : AnalyticsEvent(
    name = "make_payment_error_message",
    params = toBundle(
        "Message_Shown" to messageShown
    )
)
