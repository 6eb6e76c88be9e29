/*
 * Describes a current-balance payment option, with the shown amount used as the amount due.
 */
package com.raltevo.android.vhbuildertools.analytics3

class CurrentBalanceEvent(
    amountShown: String
) : PaymentOption(
    paymentType = "Current balance",
    amountDue = amountShown,
    null,
)
