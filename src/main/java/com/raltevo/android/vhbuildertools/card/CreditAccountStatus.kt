package com.raltevo.android.vhbuildertools.card

/**
 * A credit account's status as the credit details report it ([code] is compared with the account's status).
 * Only the status the payment page checks is listed; its code is GUESSED from the constant name.
 */
enum class CreditAccountStatus(val code: String) {
    CREDIT_RESTRICTED("CREDIT_RESTRICTED"),
}
