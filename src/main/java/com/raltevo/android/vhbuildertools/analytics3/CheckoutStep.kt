package com.raltevo.android.vhbuildertools.analytics3

/**
 * A checkout step sent with a payment event ([PaymentInteractionEvent], as its delivery type);
 * the payment screens send none yet, so it has no constants.
 */
enum class CheckoutStep(val value: String)
