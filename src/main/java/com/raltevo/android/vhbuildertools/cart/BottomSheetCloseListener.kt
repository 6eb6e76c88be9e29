/*
 * Click listener that runs the caller's close callback and then dismisses the given bottom sheet
 * dialog.
 */
package com.raltevo.android.vhbuildertools.cart

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
class BottomSheetCloseListener(
    val onCloseClick: () -> Unit,
    val bottomSheet: BottomSheetDialog,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Every type value, including unknown ones, takes the same steps: callback first, then
        // dismiss.
        when (type) {
            0 -> {
                onCloseClick()
                bottomSheet.dismiss()
            }
            1 -> {
                onCloseClick()
                bottomSheet.dismiss()
            }
            2 -> {
                onCloseClick()
                bottomSheet.dismiss()
            }
            else -> {
                onCloseClick()
                bottomSheet.dismiss()
            }
        }
    }
}
