package com.raltevo.android.vhbuildertools.common

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.raltevo.android.vhbuildertools.cart.DialogUtils

/**
 * Prepares a sheet built by the caller for showing: its close actions (the title bar's close icon)
 * run [onClose]. The caller sets the content and shows the dialog itself.
 */
fun showBottomSheetDialog(sheetManager: DialogUtils, dialog: BottomSheetDialog, onClose: () -> Unit) {
    sheetManager.bindCloseActions(dialog, onClose)
}

/** Same as [showBottomSheetDialog], called on the presenter's dialog helper. */
fun DialogUtils.attach(dialog: BottomSheetDialog, onClose: () -> Unit) = bindCloseActions(dialog, onClose)
