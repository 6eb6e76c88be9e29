/*
 * When invoked, calls showInstructionsSubmit with the binding and header text if the back button
 * is visible, else dismisses the dialog if one exists.
 */
package com.raltevo.android.vhbuildertools.bagui

import android.view.View
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.viewbinding.AddInstructionsBinding

class ContinueOrDismissCallback(
    private val presenter: CheckoutDeliveryPresenter,
    private val binding: AddInstructionsBinding,
    private val bottomSheetViewHolder: BottomSheetPresenter,
    private val addDeliveryInstructions: String,
) : () -> Unit {
    override fun invoke() {
        val dialog = bottomSheetViewHolder.dialog

        // DeliveryInstructionsSetup makes the back button visible only when a detail section is
        // opened, so its visibility tells which screen is showing.
        if (binding.titleBinding.backButton.visibility == View.VISIBLE) {
            CheckoutDeliveryPresenter.showInstructionsSubmit(binding, addDeliveryInstructions)
        } else dialog?.dismiss()
    }
}
