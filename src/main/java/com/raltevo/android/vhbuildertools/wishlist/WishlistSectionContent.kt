/*
 * Shows the app's snackbar host, which displays the snackbars posted to the state the caller
 * passes in.
 */
package com.raltevo.android.vhbuildertools.wishlist

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.composeui.AppSnackbarHost

@Composable
fun WishlistSectionContent(
    snackbarHostState: SnackbarHostState
) {
    AppSnackbarHost(hostState = snackbarHostState)
}
