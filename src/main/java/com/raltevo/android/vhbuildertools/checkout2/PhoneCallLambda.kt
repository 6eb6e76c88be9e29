package com.raltevo.android.vhbuildertools.checkout2

/** The arrears sheet's call button: opens the dialler with [phoneNumber] ([CheckoutPaymentFragment.dialPhone]). */
class PhoneCallLambda(
    private val fragment: CheckoutPaymentFragment,
    private val phoneNumber: String
) : () -> Unit {
    override fun invoke() {
        fragment.dialPhone(phoneNumber)
    }
}
