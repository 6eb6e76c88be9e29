/*
 * Builds the payment_interaction event. The checkout step's value goes under Delivery_Type, and
 * both optional values are null when they are omitted.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.B

class PaymentInteractionEvent(
    interactionValue: AnalyticsEventType2,
    checkoutStep: CheckoutStep? = null,
    paymentType: CheckoutPaymentType? = null
): AnalyticsEvent("payment_interaction",
    extras = B(
        "Interaction_Value" to interactionValue.value,
        "Delivery_Type" to checkoutStep?.value,
        "Payment_Type" to paymentType?.value
    )
)
