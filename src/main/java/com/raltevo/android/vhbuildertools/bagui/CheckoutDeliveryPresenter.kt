package com.raltevo.android.vhbuildertools.bagui

import android.view.View
import com.raltevo.android.vhbuildertools.viewbinding.AddInstructionsBinding

/**
 * The checkout delivery page's sheet helper (its `dialogHelper`): the delivery instructions and
 * nominated day sheets' binders get it. Its companion puts the instructions sheet back on its
 * overview: the list of instructions under [title], no back button, no detail section (the
 * opposite of what DeliveryInstructionsSetup does when an instruction is picked).
 */
class CheckoutDeliveryPresenter {

    companion object {

        /** Shows the instructions sheet's overview (back button, detail sections hidden). */
        @JvmStatic
        fun showInstructionsSubmit(binding: AddInstructionsBinding, title: String) {
            binding.titleBinding.backButton.visibility = View.GONE
            binding.titleBinding.titleText.text = title
            binding.instructionsList.visibility = View.VISIBLE
            binding.otherSection.root.visibility = View.GONE
            binding.renewalSection.root.visibility = View.GONE
        }

        /** [showInstructionsSubmit], under the name the sheet's back button (ClickListener type 1) calls. */
        @JvmStatic
        fun bindDeliveryInstructions(binding: AddInstructionsBinding, title: String) =
            showInstructionsSubmit(binding, title)
    }
}
