package com.raltevo.android.vhbuildertools.address3

import android.content.DialogInterface
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject

/**
 * OnClickListener for implementing the logic depending on what view we could click in error dialog
 */
internal class FailureDialogListener(
    private val fragment: AddressBaseFragment,
    private val failObject: ApiFailObject,
    private val index: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Button index 0 dismisses the dialog and then runs onFailure. Any other index runs
        // onFailureAction without dismissing.
        when (index) {
            0 -> {
                dialog?.dismiss()
                fragment.onFailure(failObject)
            }
            else -> fragment.onFailureAction(failObject)
        }
    }
}
