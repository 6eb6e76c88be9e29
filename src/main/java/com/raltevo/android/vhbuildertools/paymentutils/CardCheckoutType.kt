package com.raltevo.android.vhbuildertools.paymentutils

import com.raltevo.android.vhbuildertools.R

/**
 * How the checkout may take payment from a credit customer, as the credit balance details' checkout type
 * names it ([key]; [code] is the same value as the session's payment config compares it), with the arrears
 * message each type shows on the payment page and which of the arrears actions go with it.
 * The keys, messages and flags are GUESSED from the constant names (nothing in the tree states them).
 */
enum class CardCheckoutType(
    val key: String,
    val messageResId: Int,
    val showMakeAPaymentButton: Boolean,
    val showAlternativePaymentMessage: Boolean,
    val showPhoneNumberMessage: Boolean,
) {
    CREDIT_CHECKOUT("CREDIT_CHECKOUT", R.string.payment_credit_arrears_fail_payment_top_content, false, false, false),
    CARD_CHECKOUT("CARD_CHECKOUT", R.string.payment_credit_arrears_alternative_suggestion, false, true, false),
    CREDIT_RESTRICTED("CREDIT_RESTRICTED", R.string.payment_credit_arrears_credit_restricted, false, true, true),
    PROBE_REJECTED("PROBE_REJECTED", R.string.payment_credit_arrears_probe_rejected, false, true, true),
    MAKE_A_PAYMENT_RESTRICTIONS("MAKE_A_PAYMENT_RESTRICTIONS", R.string.payment_credit_arrears_make_a_payment_restrictions, true, true, false),
    MAKE_A_PAYMENT_NO_RESTRICTIONS("MAKE_A_PAYMENT_NO_RESTRICTIONS", R.string.payment_credit_arrears_make_a_payment_no_restrictions, true, false, false),
    RECOVERIES("RECOVERIES", R.string.payment_credit_arrears_recoveries, false, true, true);

    /** [key], under the name the session's payment config compares. */
    val code: String
        get() = key

    companion object {
        /** The type whose [key] is [key], or null for none (or a null key). */
        fun fromKey(key: String?): CardCheckoutType? = entries.firstOrNull { it.key == key }
    }
}
