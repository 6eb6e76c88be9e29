/*
 * Re-requests payment data with true and the isFirstLoad and shouldForceRefresh values the
 * fragment holds at call time.
 */
package com.raltevo.android.vhbuildertools.checkout2

class PaymentRetryLambda(private val fragment: CheckoutPaymentFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refreshPaymentData(true, fragment.isFirstLoad, fragment.shouldForceRefresh)
    }
}
