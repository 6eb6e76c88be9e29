package com.raltevo.android.vhbuildertools.makepayment4

/**
 * Each invocation calls resetInfoBoxes on the held payment method fragment.
 */
class ResetInfoBoxesReference(
    private val fragment: PaymentMethodFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.resetInfoBoxes()
    }
}
