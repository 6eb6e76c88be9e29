/*
 * Composable slot content that shows a snackbar host by passing its snackbar argument straight to
 * AppSnackbarHost.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.a1.tb
import com.raltevo.android.vhbuildertools.snackbar.AppSnackbarHost

object ContentSlotLambda {
    @Composable
    operator fun invoke(snackbar: tb) {
        AppSnackbarHost(snackbar)
    }
}
