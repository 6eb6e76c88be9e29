/*
 * Shows the dialog's confirm action as a text button with a bold label; tapping it only calls
 * onConfirmation, with no other work.
 */
package com.raltevo.android.vhbuildertools.confirmdialog

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
fun ConfirmDialogContent(
    onConfirmation: () -> Unit,
    confirmBtnText:String,
) {
    TextButton(
        onClick = {
            onConfirmation()
        },
    ) {
        Text(
            confirmBtnText,
            fontWeight = FontWeight.Bold
        )
    }
}
