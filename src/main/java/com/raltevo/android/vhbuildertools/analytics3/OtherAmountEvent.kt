package com.raltevo.android.vhbuildertools.analytics3

/**
 * The other-amount choice of the make-a-payment amount page: no amount is shown for it. The value
 * is guessed after its siblings' ("Minimum payment", "Current balance").
 */
object OtherAmountEvent : PaymentOption(
    value = "Other amount",
    amountShown = ""
)
