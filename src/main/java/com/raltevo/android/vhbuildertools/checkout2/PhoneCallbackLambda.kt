/*
 * Wraps a fixed phone number as a no-argument callback that asks the fragment to dial it.
 */
package com.raltevo.android.vhbuildertools.checkout2

internal class PhoneCallbackLambda(
    private val fragment: CheckoutPaymentFragment,
    private val phone: String
) : () -> Unit {

    override fun invoke() {
        fragment.dialPhone(phone)
    }
}
