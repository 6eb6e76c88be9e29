/*
 * Makes showing a snackbar a suspend call that waits until the snackbar is dismissed and returns
 * its SnackbarResult.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

class SnackbarShowReference(private val snackbarShow: SnackbarHostState) {
    suspend operator fun invoke(
        message: String,
        actionLabel: String?,
        duration: SnackbarDuration
    ) = snackbarShow.showSnackbar(
        message,
        actionLabel,
        duration
    )
}
