package com.raltevo.android.vhbuildertools.dialogs

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.components.Observe
import com.ramcosta.composedestinations.result.ResultRecipient

/** A one-button confirmation dialog (components.ConfirmationDialog). */
@Composable
fun ConfirmationDialog(
    title: String,
    content: String,
    confirmBtn: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) = com.raltevo.android.vhbuildertools.components.ConfirmationDialog(title, content, confirmBtn, onConfirm, onDismiss)

/** The exit confirmation sheet's answer: a confirmed exit finishes the activity (components' Observe). */
@Composable
fun ExitBottomSheetHandler(exitBottomSheetResultRecipient: ResultRecipient<*, *>) {
    exitBottomSheetResultRecipient.Observe()
}
