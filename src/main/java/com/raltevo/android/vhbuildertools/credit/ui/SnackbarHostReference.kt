/*
 * Wraps a SnackbarHostState so that showing a snackbar can be passed around as a suspend function
 * of message, action label and duration. Each call suspends until the snackbar is dismissed or its
 * action is taken, and returns that result as Any?.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

class SnackbarHostReference(
    private val receiver: SnackbarHostState,
) : suspend (String, String, SnackbarDuration) -> Any? {

    /** Bound reference to [SnackbarHostState.showSnackbar] on [receiver]. */
    override suspend operator fun invoke(
        message: String,
        actionLabel: String,
        duration: SnackbarDuration,
    ): Any? = receiver.showSnackbar(
            message,
            actionLabel,
            duration
        )
}
