package com.raltevo.android.vhbuildertools.common

/**
 * The cash/credit indicator of a checkout: sent as the promotion request's `indicator`
 * (PromotionDetailsFetch), the credit details fetch's cash-credit indicator, and the action the
 * payment page starts when a cash customer becomes a credit customer.
 * GUESSED: [value] is the constant's name (the services' spelling is not in the tree).
 */
enum class CreditAction(val value: String) {
    CASH("CASH"),
    CREDIT("CREDIT"),
    CASH_AND_CREDIT("CASH_AND_CREDIT"),
    CONVERT_TO_CREDIT("CONVERT_TO_CREDIT")
}
