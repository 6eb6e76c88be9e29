/*
 * Acts on a login state: a logged-in user starts checkout, otherwise the fragment's
 * handleCheckoutRequest is called with 2000.
 */
package com.raltevo.android.vhbuildertools.bag

class LoginStateHandler(private val fragment: BagFragment) : (Boolean) -> Unit {

    override fun invoke(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            fragment.startCheckout()
        } else {
            fragment.handleCheckoutRequest(2000)
        }
    }
}
