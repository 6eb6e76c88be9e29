package com.raltevo.android.vhbuildertools.bag

/** While a checkout runs the checkout button cannot be pressed again. */
class CheckoutStateObserver(private val fragment: BagFragment) : (Boolean?) -> Unit {
    override fun invoke(running: Boolean?) {
        fragment.binding.checkoutButton.isEnabled = running != true
    }
}
