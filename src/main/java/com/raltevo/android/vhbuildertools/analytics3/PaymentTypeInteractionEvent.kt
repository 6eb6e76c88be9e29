/*
 * Sends "make_payment_interaction" with just type.typeValue() under Interaction_Value, so unlike
 * the option event it sets no category or amount.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class PaymentTypeInteractionEvent(type: PaymentType) : AnalyticsEvent(
    name = "make_payment_interaction",
    params = toBundle(
        "Interaction_Value" to type.typeValue()
    )
)
