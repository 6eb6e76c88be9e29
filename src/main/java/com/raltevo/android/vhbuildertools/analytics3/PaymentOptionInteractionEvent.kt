/*
 * Turns a chosen PaymentOption into "make_payment_interaction"; the category is always "Payment
 * Amount Option", and the option supplies value and amount.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class PaymentOptionInteractionEvent(option: PaymentOption) : AnalyticsEvent(
    name = "make_payment_interaction",
    params = toBundle(
        "Interaction_Category" to "Payment Amount Option",
        "Interaction_Value" to option.value,
        "Amount_Shown" to option.amountShown
    )
)
