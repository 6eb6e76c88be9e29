package com.raltevo.android.vhbuildertools.cart

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import uk.co.ralvavio.nbrownapp.R

/**
 * Wires the ways a bottom sheet dialog can be closed to one close action: the close icon of the
 * sheet's title bar and, when [swipeDown] is asked for, dragging the sheet down off the screen.
 * Without [swipeDown] the sheet cannot be dragged away (it can still be dragged up past its peek
 * to content below it); Back is handled by the dialog itself.
 */
class DialogUtils {

    /** The full title bar's close icon (`back_button` of bottom_sheet_title). */
    fun bindCloseActions(
        dialog: BottomSheetDialog,
        onClose: () -> Unit,
        swipeDown: Boolean,
        customCloseButtonClick: () -> Unit
    ) = bind(dialog, R.id.back_button, onClose, swipeDown, customCloseButtonClick)

    fun bindCloseActions(dialog: BottomSheetDialog, onClose: () -> Unit) =
        bindCloseActions(dialog, onClose, false) {}

    /** The compact header's close icon (`btn_bs_header_back` of bottom_sheet_header). */
    fun bindCompactCloseActions(
        dialog: BottomSheetDialog,
        onClose: () -> Unit,
        swipeDown: Boolean,
        customCloseButtonClick: () -> Unit
    ) = bind(dialog, R.id.btn_bs_header_back, onClose, swipeDown, customCloseButtonClick)

    private fun bind(
        dialog: BottomSheetDialog,
        closeViewId: Int,
        onClose: () -> Unit,
        swipeDown: Boolean,
        customCloseButtonClick: () -> Unit
    ) {
        // The caller's own click handling runs first, then the sheet closes (BottomSheetCloseListener dismisses it after).
        dialog.findViewById<View>(closeViewId)?.setOnClickListener(BottomSheetCloseListener({
            customCloseButtonClick()
            onClose()
        }, dialog, 0))
        val behavior = dialog.behavior
        behavior.isHideable = swipeDown
        if (swipeDown) {
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) onClose()
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })
        }
    }
}
