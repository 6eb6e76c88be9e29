/*
 * Fixed "Minimum payment" option that pairs this label with the caller's displayed amount.
 */
package com.raltevo.android.vhbuildertools.analytics3

class MinimumPaymentOption(amountShown: String) : PaymentOption(
    value = "Minimum payment",
    amountShown = amountShown
)
