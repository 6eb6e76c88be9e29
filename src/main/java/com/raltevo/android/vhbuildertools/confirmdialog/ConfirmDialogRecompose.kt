/*
 * Composable that passes its title, content, button text, confirm callback and dismiss callback,
 * in that order, straight to CommonUtils.showConfirmationDialog.
 */
package com.raltevo.android.vhbuildertools.confirmdialog

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.helpers.CommonUtils

@Composable
fun ConfirmDialogRecompose(
    title: String,
    content: String,
    confirmBtnText: String,
    onConfirmation: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    CommonUtils.showConfirmationDialog(
        title,
        content,
        confirmBtnText,
        onConfirmation,
        onDismissRequest
    )
}
