/*
 * Turns each SnackbarMessage into a long-duration snackbar through scaffoldState.b.a, with text
 * taken from resources, and reports a performed action back through onEvent. invoke checks the
 * returned SnackbarResult only after that call returns. Any message type not matched here shows
 * nothing.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import android.content.res.Resources
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import com.raltevo.android.vhbuildertools.a1.ya
import com.raltevo.android.vhbuildertools.screens2.StringIds

class SnackbarEventHandler(
    private val scaffoldState: ya,
    private val resources: Resources,
    private val onEvent: (NavigationEvent) -> Unit
) {
    suspend operator fun invoke(
        message: SnackbarMessage
    ) {
        when (message) {
            is AddToBagSuccessEvent -> {
                // When the view action is performed, this case emits SnackbarDismissed, while the
                // wishlist case emits SnackbarActionClicked. Any other result sends nothing.
                val result = scaffoldState.b.a(
                    resources.getString(StringIds.added_to_bag),
                    resources.getString(StringIds.view),
                    SnackbarDuration.Long
                )
                if (result == SnackbarResult.ActionPerformed) {
                    onEvent(SnackbarDismissed)
                }
            }

            is AddedToWishlistMessage -> {
                // Uses the same view label as the bag case, but a performed action is reported as
                // SnackbarActionClicked.
                val result = scaffoldState.b.a(
                    resources.getString(StringIds.added_to_wishlist),
                    resources.getString(StringIds.view),
                    SnackbarDuration.Long
                )
                if (result == SnackbarResult.ActionPerformed) {
                    onEvent(SnackbarActionClicked)
                }
            }

            is ProductNameEvent -> {
                // productName is the format argument for error_bag_limit_reached, and the action
                // label is edit_bag, whose performed action emits SnackbarDismissed.
                val result = scaffoldState.b.a(
                    resources.getString(
                        StringIds.error_bag_limit_reached,
                        message.productName
                    ),
                    resources.getString(StringIds.edit_bag),
                    SnackbarDuration.Long
                )
                if (result == SnackbarResult.ActionPerformed) {
                    onEvent(SnackbarDismissed)
                }
            }

            is ErrorMessageEvent -> {
                // No action label is given and the result is discarded, so an error message never
                // calls onEvent.
                scaffoldState.b.a(
                    message.message,
                    null,
                    SnackbarDuration.Long
                )
            }

            else -> { /* no-op */ }
        }
    }
}
