/*
 * Shows the contact-us bottom sheet by passing the binding and host activity to the presenter's
 * showWithBinding, along with a ContactUsClickBinder built from this binder, the same binding, the
 * presenter and the caller's callback.
 */
package com.raltevo.android.vhbuildertools.bagui

import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.host.HostActivity
import com.raltevo.android.vhbuildertools.viewbinding.DialogBinding

class ContactUsSheetBinder {

    fun bindContactUs(
        binding: DialogBinding,
        context: HostActivity,
        bsViewHolder: BottomSheetPresenter,
        contactUsCallback: () -> Unit
    ) {
        bsViewHolder.showWithBinding(
            binding,
            context,
            ContactUsClickBinder(
                this,
                binding,
                bsViewHolder,
                contactUsCallback
            )
        )
    }
}
