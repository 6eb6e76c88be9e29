/*
 * Maps an error onto a snackbar. NetworkError shows the network connection message with a dismiss
 * action and indefinite duration. An ErrorMessage shows its own resource string with no action for
 * a long duration. Any other error shows nothing.
 */
package com.raltevo.android.vhbuildertools.credit2

import android.content.res.Resources
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.gw.ErrorMessage
import com.raltevo.android.vhbuildertools.gw.NavigationDefaults
import com.raltevo.android.vhbuildertools.common.NetworkError
import kotlin.reflect.KFunction

class SnackbarMessageEffect(
    private val showSnackbar: KFunction<SnackbarResult>,
    private val resources: Resources
) : suspend (NavigationDefaults) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(error: NavigationDefaults) {
        if (error is NetworkError) {
            // The function reference must accept a message, an optional action label and a
            // duration, since it is cast to that suspend shape before each call.
            val show = showSnackbar as suspend (String, String?, SnackbarDuration) -> SnackbarResult
            val networkConnectionMessage =
                resources.getString(AddressErrorStrings.network_connection_message)
            val dismiss = resources.getString(AddressErrorStrings.dismiss)
            show(
                networkConnectionMessage,
                dismiss,
                SnackbarDuration.Indefinite
            )
        } else if (error is ErrorMessage) {
            val show = showSnackbar as suspend (String, String?, SnackbarDuration) -> SnackbarResult
            show(
                resources.getString(error.messageResId),
                null,
                SnackbarDuration.Long
            )
        }
    }
}
