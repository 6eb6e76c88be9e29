package com.raltevo.android.vhbuildertools.ew

/**
 * Outcome of a credit check ("creditCheckStatus"). An assumed pass opens the account before the
 * check is final; screens mark its limit with an asterisk and explain it.
 */
enum class CreditStatus {
    PASS,
    ASSUMED_PASS,
    FAIL
}
