package com.raltevo.android.vhbuildertools.bottomsheet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.raltevo.android.vhbuildertools.injection.StyleResources
import com.raltevo.android.vhbuildertools.l5.l0
import com.raltevo.android.vhbuildertools.r8.a
import com.raltevo.android.vhbuildertools.videobanner.BackInterceptDialog
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Shows an already inflated binding (view or data binding) in a bottom sheet. The same binding can
 * be shown again later: its root is detached from the previous sheet first.
 */
class BindingBottomSheetPresenter : BottomSheetController() {

    /** A data binding's root view. */
    fun show(binding: l0, context: Context, isCancelable: Boolean = true, hasDragHandle: Boolean = false) =
        show(binding.root, context, isCancelable, hasDragHandle)

    /** A view binding's root view. */
    fun show(binding: a, context: Context, isCancelable: Boolean = true, hasDragHandle: Boolean = false) =
        show(binding.b(), context, isCancelable, hasDragHandle)

    /**
     * Replaces any sheet still showing. Not cancelable: a touch outside does not close the sheet
     * (Back and the close icon still do). With a drag handle the sheet can be dragged down to close
     * it; it always opens expanded.
     */
    fun show(root: View, context: Context, isCancelable: Boolean = true, hasDragHandle: Boolean = false) {
        if (isShowing()) {
            dismiss()
        }
        val sheet = BackInterceptDialog(context, StyleResources.BottomSheetDialogTheme, null)
        dialog = sheet
        (root.parent as? ViewGroup)?.removeView(root)
        val dialogBinding = BottomSheetDialogBinding.inflate(sheet.layoutInflater)
        dialogBinding.container.addView(root)
        sheet.setContentView(dialogBinding.root)
        sheet.setCanceledOnTouchOutside(isCancelable)
        sheetManager.bindCloseActions(sheet, DialogDismissCallback(this), hasDragHandle) {}
        sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        sheet.show()
    }
}
