/*
 * Hides the payment fragment's info boxes each time it is invoked.
 */
package com.raltevo.android.vhbuildertools.checkout2

class ResumeRefreshLambda(private val fragment: CheckoutPaymentFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideInfoBoxes()
    }
}
