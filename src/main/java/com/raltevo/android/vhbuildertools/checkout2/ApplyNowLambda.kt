package com.raltevo.android.vhbuildertools.checkout2

/** The features sheet's apply-now button: starts the credit application ([CheckoutPaymentFragment.startCreditFlow]). */
class ApplyNowLambda(private val fragment: CheckoutPaymentFragment) : () -> Unit {
    override fun invoke() {
        fragment.startCreditFlow()
    }
}
