package com.raltevo.android.vhbuildertools.otheramount

/**
 * Where an entered other amount falls against the account's payment limits (the minimum payment
 * and the current balance), as the other-amount page tests them in order.
 */
enum class AmountRangeState {
    LESS_THAN_MIN,
    MIN,
    BETWEEN_MIN_AND_MAX,
    MAX,
    MORE_THAN_MAX
}
