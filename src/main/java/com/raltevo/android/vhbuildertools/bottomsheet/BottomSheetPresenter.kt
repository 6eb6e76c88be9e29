package com.raltevo.android.vhbuildertools.bottomsheet

import android.content.Context
import android.view.ViewGroup
import com.raltevo.android.vhbuildertools.injection.StyleResources
import com.raltevo.android.vhbuildertools.plp2.RefreshLambda
import com.raltevo.android.vhbuildertools.r8.a
import com.raltevo.android.vhbuildertools.screens.getScreenHeight
import com.raltevo.android.vhbuildertools.videobanner.BackInterceptDialog
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * View logic for presenting any bottom sheet pattern given a view binding and context
 */
class BottomSheetPresenter : BottomSheetController() {

    // The fit-advice (ZaldeNex) button the size sheet's header shows once the product's size
    // recommendation has loaded: shown, its text, whether it edits an existing profile (a size is
    // recommended) and its click.
    var isShown: Boolean = false
    var text: String? = null
    var isEditMode: Boolean = false
    var onClick: (() -> Unit)? = null

    /**
     * Use to convert any view binding into a bottom sheet modal
     */
    fun showWithBinding(
        binding: a,
        context: Context,
        dismiss: (() -> Unit)? = null,
        skuClickSetter: (() -> Unit)? = null,
        expand: Boolean? = null,
        closeBottomSheet: RefreshLambda? = null,
        customCloseButtonClick: () -> Unit = {},
        swipeDown: Boolean = false,
        compactClose: Boolean = false
    ) {
        // Only one sheet is tracked, so any open one is closed before this one replaces it.
        if (isShowing()) {
            this.dismiss()
        }

        dialog = BackInterceptDialog(context, StyleResources.BottomSheetDialogTheme, skuClickSetter)

        // A view can have only one parent; without this, addView below throws when the binding was
        // shown in an earlier sheet.
        if (binding.b().parent != null) {
            (binding.b().parent as ViewGroup).removeView(binding.b())
        }

        val dialogBinding = BottomSheetDialogBinding.inflate(dialog!!.layoutInflater)
        dialogBinding.container.addView(binding.b())

        dialog!!.setContentView(dialogBinding.root)

        if (compactClose) {
            // In both branches closeBottomSheet runs before the dialog is dismissed.
            sheetManager.bindCompactCloseActions(dialog!!, {
                closeBottomSheet?.invoke()
                dialog?.dismiss()
            }, swipeDown, customCloseButtonClick)
        } else {
            sheetManager.bindCloseActions(dialog!!, {
                closeBottomSheet?.invoke()
                dialog?.dismiss()
            }, swipeDown, customCloseButtonClick)
        }

        // Divides before multiplying: a height of 2400 gives 1600, and 1000 gives 666.
        dialog?.h()?.E((getScreenHeight(context) / 3) * 2)
        // Runs right away, before the sheet is shown, not when it closes.
        dismiss?.invoke()

        dialog?.show()

        // expand the sheet when requested
        if (expand == true) {
            // Only true expands the sheet; null and false leave the state unchanged. This is
            // applied after show().
            dialog?.h()?.F(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
