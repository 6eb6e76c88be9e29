package com.raltevo.android.vhbuildertools.analytics3

/**
 * A payment type sent with a payment event ([PaymentInteractionEvent]); the payment screens send
 * none yet, so it has no constants.
 */
enum class CheckoutPaymentType(val value: String)
