package com.raltevo.android.vhbuildertools.checkout2

/**
 * The credit section's update under CreditStatusObserver's name: [CheckoutPaymentFragment.updateCreditPaymentState].
 * [showEnabledView] is its hasCreditAccount: the observer passes false only for the upsell status (no account,
 * so the button invites the customer to apply) and true for an existing customer or no credit.
 */
fun CheckoutPaymentFragment.updateCreditUi(showCredit: Boolean, showEnabledView: Boolean) =
    updateCreditPaymentState(showCredit, showEnabledView)
