package com.raltevo.android.vhbuildertools.helpers

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.confirmdialog.ConfirmDialogContent
import com.raltevo.android.vhbuildertools.confirmdialog.DialogBodyContent
import com.raltevo.android.vhbuildertools.confirmdialog.DialogTitleContent

/** The shared composables the confirm dialog's restart form calls. */
object CommonUtils {

    /**
     * A dialog with [title], [content] and one [confirmBtnText] button (the confirm dialog's own
     * title, body and button pieces); tapping outside or back calls [onDismissRequest].
     */
    @Composable
    fun showConfirmationDialog(
        title: String,
        content: String,
        confirmBtnText: String,
        onConfirmation: () -> Unit,
        onDismissRequest: () -> Unit,
    ) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = { ConfirmDialogContent(onConfirmation, confirmBtnText) },
            title = { DialogTitleContent(title) },
            text = { DialogBodyContent(content) },
        )
    }
}
