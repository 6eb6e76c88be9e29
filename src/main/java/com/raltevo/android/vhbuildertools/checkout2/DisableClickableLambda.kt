/*
 * When invoked, turns off clicking on the payment fragment's action bar header binding.
 */
package com.raltevo.android.vhbuildertools.checkout2

class DisableClickableLambda(
    private val fragment: CheckoutPaymentFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.footerBinding.actionBar.headerBinding.isClickable = false
    }
}
