package com.raltevo.android.vhbuildertools.addressentry

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Opens the manual address sheet fully expanded once it shows, so the whole form is in view. */
internal class DialogShowListener(private val fragment: AddressManualDialogFragment) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
