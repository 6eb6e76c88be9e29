package com.raltevo.android.vhbuildertools.credit

/**
 * The credit checkout content the payment page's new-account section shows
 * ([com.raltevo.android.vhbuildertools.paymentcredit.PaymentCreditViewModel.checkoutContent], read by
 * the include_payment_credit_new binding): its [message] texts, or none.
 */
data class CreditStatusResult(
    val message: CreditStatusMessage? = null
)
