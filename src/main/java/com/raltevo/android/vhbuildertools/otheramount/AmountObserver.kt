/*
 * Reacts to a new amount, which may be null: it records whether one exists, copies it into
 * paymentAmount only while trackAmount is true, then notifies the screen.
 */
package com.raltevo.android.vhbuildertools.otheramount

import java.math.BigDecimal

class AmountObserver(private val screen: OtherAmountFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val amount = value as Double?
        screen.viewModel().hasAmount.k(amount != null)

        // A null trackAmount value counts as false here.
        if (screen.viewModel().trackAmount.d() == true) {
            amount?.let { balance ->
                screen.viewModel().paymentAmount.k(BigDecimal(balance))
            }
        }

        screen.onAmountChanged(amount)
    }
}
