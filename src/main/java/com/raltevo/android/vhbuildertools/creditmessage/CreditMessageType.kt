package com.raltevo.android.vhbuildertools.creditmessage

/**
 * What the payment page's credit section shows for the customer: an upsell to open an account, an
 * existing account that can pay, or no credit. MultiApiResultHandler posts a [key] once the
 * customer's details are loaded and CreditStatusObserver matches it against [value].
 * GUESSED: the wire text is not in the tree; the key is the constant's name (only this app
 * posts and reads it).
 */
enum class CreditMessageType {
    CREDIT_UPSELL_ALLOWED,
    CREDIT_EXISTING_CUSTOMER_ALLOWED,
    CREDIT_NOT_ALLOWED;

    /** The text posted for this state. */
    val key: String get() = name

    /** The text matched on receipt (the same as [key]). */
    val value: String get() = key
}
