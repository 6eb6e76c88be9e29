/*
 * Makes the button layout unclickable while recording true in both the view model's
 * buttonActiveState and paymentState.isButtonActive.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import android.widget.RelativeLayout

class ButtonLayoutDisabler(
    private val owner: BaseFragment,
    private val btnLayout: RelativeLayout
) : () -> Unit {
    override fun invoke() {
        val vm = owner.viewModel
        btnLayout.isClickable = false
        vm.buttonActiveState.k(true)
        vm.paymentState.isButtonActive = true
    }
}
