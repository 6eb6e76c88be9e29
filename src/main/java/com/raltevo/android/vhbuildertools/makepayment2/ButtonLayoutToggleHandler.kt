/*
 * Applies a validation result to the payment button. A valid result enables clicks, records the
 * active state in the view model and attaches a click listener. An invalid one disables clicks,
 * records the inactive state and notifies the view model through onValidationFailed.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import android.widget.RelativeLayout
import com.raltevo.android.vhbuildertools.checkout.holders.ClickDispatcher

class ButtonLayoutToggleHandler(
    private val owner: BaseFragment,
    private val btnLayout: RelativeLayout
) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        if (isValid) {
            val vm = owner.viewModel
            btnLayout.isClickable = true
            vm.buttonActiveState.k(true)
            vm.paymentState.isButtonActive = true
            // Each passing validation sets a new listener, which replaces any listener already on
            // this layout.
            btnLayout.setOnClickListener(ClickDispatcher(11, owner, btnLayout))
        } else {
            val vm = owner.viewModel
            btnLayout.isClickable = false
            vm.buttonActiveState.k(false)
            vm.paymentState.isButtonActive = false
            owner.viewModel.onValidationFailed()
        }
    }
}
