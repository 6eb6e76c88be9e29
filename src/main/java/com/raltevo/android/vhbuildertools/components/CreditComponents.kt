package com.raltevo.android.vhbuildertools.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.theme.AppTextSizes
import com.ramcosta.composedestinations.result.ResultRecipient

/**
 * A dialog with [title], [content] and one [confirmBtn] button; tapping outside or back calls [onDismiss].
 */
@Composable
fun ConfirmationDialog(
    title: String,
    content: String,
    confirmBtn: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title, fontWeight = FontWeight.SemiBold) },
        text = { Text(content) },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(confirmBtn) }
        },
    )
}

/**
 * Takes the exit confirmation sheet's answer: continuing (`true`, the sheet's "Continue application") only closes
 * the sheet, so the customer stays on the screen; cancelling the application finishes the activity from the sheet
 * itself ([com.raltevo.android.vhbuildertools.lw.c]), so no answer here leaves it.
 */
@Composable
fun ResultRecipient<*, *>.Observe() {
    @Suppress("UNCHECKED_CAST")
    (this as ResultRecipient<*, Any?>).onNavResult { }
}

/** The approved credit: the limit line ([full]) in bold over the APR line ([apr]). */
@Composable
fun showCreditLimitSuccess(full: String, apr: String) {
    Column {
        Text(text = full, fontSize = AppTextSizes.sectionTitle, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = apr)
    }
}
