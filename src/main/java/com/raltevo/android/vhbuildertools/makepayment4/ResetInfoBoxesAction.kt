package com.raltevo.android.vhbuildertools.makepayment4

/**
 * Zero-argument callback that makes the payment method fragment reset its info boxes.
 */
class ResetInfoBoxesAction(

    private val paymentMethodFragment: PaymentMethodFragment

) : Function0<Unit> {

    override fun invoke() {
        paymentMethodFragment.resetInfoBoxes()
    }
}
