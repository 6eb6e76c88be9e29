/*
 * Submit listener for the delivery-instructions sheet. On click it reads the typed text, passes it
 * with fragment.X0 to a call when that view exists, hides the keyboard, appends a type-2 delivery
 * option to the fragment's view model, calls the list adapter at position 2 and finally dismisses
 * the sheet. Mode 0 reads the other-instructions field and titles the option with the
 * other-instructions string; every other mode reads the neighbour field and uses the
 * leave-with-neighbour string.
 */
package com.raltevo.android.vhbuildertools.bagui

import android.view.View
import com.raltevo.android.vhbuildertools.callbacks.DeliveryInstructionsCallback
import com.raltevo.android.vhbuildertools.checkout.DeliveryInstructionsHandler
import com.raltevo.android.vhbuildertools.deliveryoptions.DeliveryOption2
import com.raltevo.android.vhbuildertools.videobanner.BackInterceptDialog
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.viewbinding.AddInstructionsBinding

class InstructionsSubmitClickListener(
    private val callback: DeliveryInstructionsCallback,
    private val binding: AddInstructionsBinding,
    private val bottomSheet: BackInterceptDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // If the layout has no EditText, the safe call gives null and toString() yields
                // the text "null".
                val input = binding.otherInstructions.inputLayout.editText?.text.toString()
                // Throws ClassCastException unless the callback is a DeliveryInstructionsHandler.
                val fragment = (callback as DeliveryInstructionsHandler).fragment
                val view = fragment.X0
                if (view != null) {
                    com.raltevo.android.vhbuildertools.ei.w.h(view, input, 0).j()
                }
                fragment.hideKeyboard()
                fragment.viewModel.deliveryState.deliveryOptions.add(
                    DeliveryOption2(2, title = fragment.w(StringResources.delivery_instructions_other))
                )
                // The instructions row sits at position 2 of the delivery list
                fragment.binding.deliveryContent.deliveryOptionsList.adapter?.e(2)
                bottomSheet.dismiss()
            }

            else -> {
                val input = binding.neighbourInstructions.input.text.toString()
                val fragment = (callback as DeliveryInstructionsHandler).fragment
                val view = fragment.X0
                if (view != null) {
                    com.raltevo.android.vhbuildertools.ei.w.h(view, input, 0).j()
                }
                fragment.hideKeyboard()
                // Nothing removes an earlier option, so each submit appends another entry to the
                // list.
                fragment.viewModel.deliveryState.deliveryOptions.add(
                    DeliveryOption2(2, title = fragment.w(StringResources.leave_with_neighbour))
                )
                fragment.binding.deliveryContent.deliveryOptionsList.adapter?.e(2)
                bottomSheet.dismiss()
            }
        }
    }
}
