/*
 * Sets the bag fragment's checkout button enabled state from each Boolean it is invoked with.
 */
package com.raltevo.android.vhbuildertools.bag

class BagCheckoutEnabledHandler(private val fragment: BagFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        with(fragment) {
            binding.btnCheckout.isEnabled = it
        }
    }
}
