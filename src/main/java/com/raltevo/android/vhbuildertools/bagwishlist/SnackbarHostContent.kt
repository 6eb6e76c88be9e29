/*
 * Draws each snackbar from a host as a Material Snackbar, with the given data and a fixed
 * background colour unpacked from c0.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

val SnackbarHostContent: @Composable (SnackbarData) -> Unit = { data ->
    Snackbar(
        snackbarData = data, backgroundColor = com.raltevo.android.vhbuildertools.b2.c0.unpack(com.raltevo.android.vhbuildertools.b2.c0.g_2),
    )
}
