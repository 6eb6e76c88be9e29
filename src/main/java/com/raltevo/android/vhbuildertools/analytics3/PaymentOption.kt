package com.raltevo.android.vhbuildertools.analytics3

/**
 * Sealed, so subclasses must live in this package and module.
 */
sealed class PaymentOption(
    val value: String,
    val amountShown: String,
)
