/*
 * Turns one ErrorMessage into a snackbar and suspends until showSnackbar returns; the
 * SnackbarResult is discarded. A network error shows the fixed connection text with a dismiss
 * action and Indefinite duration, so it stays until it is dismissed or replaced. A resource error
 * shows the string its messageRes points to, with no action and Long duration.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import android.content.res.Resources
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.gw.ErrorMessage
import com.raltevo.android.vhbuildertools.common.NetworkErrorMessage
import com.raltevo.android.vhbuildertools.common.ResourceErrorMessage

internal suspend fun SnackbarEffect(message: ErrorMessage, showSnackbar: suspend (String, String?, SnackbarDuration) -> SnackbarResult, resources: Resources) {
    // Used as a statement, so an ErrorMessage of any other type shows nothing.
    when (message) {
        is NetworkErrorMessage -> {
            showSnackbar(
                resources.getString(AddressErrorStrings.network_connection_message),
                resources.getString(AddressErrorStrings.dismiss),
                SnackbarDuration.Indefinite
            )
        }

        is ResourceErrorMessage -> {
            showSnackbar(
                resources.getString(message.messageRes),
                null,
                SnackbarDuration.Long
            )
        }
    }
}
