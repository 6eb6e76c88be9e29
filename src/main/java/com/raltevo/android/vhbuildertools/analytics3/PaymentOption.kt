package com.raltevo.android.vhbuildertools.analytics3

/**
 * Sealed, so subclasses must live in this package and module.
 */
sealed class PaymentOption(
    val value: String,
    val amountShown: String,
) {
    /**
     * The form the current balance option calls: [paymentType] is the reported [value] and
     * [amountDue] the [amountShown]; the third argument, always null there, is not kept.
     */
    constructor(paymentType: String, amountDue: String, @Suppress("UNUSED_PARAMETER") unused: Any?) :
        this(value = paymentType, amountShown = amountDue)
}
