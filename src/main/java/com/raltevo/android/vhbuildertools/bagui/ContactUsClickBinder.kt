/*
 * When invoked, wires the contact-us button to the given callback, but only while the bottom sheet
 * currently holds a dialog.
 */
package com.raltevo.android.vhbuildertools.bagui

import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.viewbinding.DialogBinding
import com.raltevo.android.vhbuildertools.paymentsheet.ActionClickListener

class ContactUsClickBinder(
    private val presenter: ContactUsPresenter,
    private val binding: DialogBinding,
    private val bottomSheetViewHolder: BottomSheetPresenter,
    private val contactUsCallback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val dialog = bottomSheetViewHolder.dialog
        if (dialog != null) {
            // With no dialog the button keeps whatever listener it had before this call.
            binding.contactUsButton.setOnClickListener(ActionClickListener(contactUsCallback, 2))
        }
    }
}
