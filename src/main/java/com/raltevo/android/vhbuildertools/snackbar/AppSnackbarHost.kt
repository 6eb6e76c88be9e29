package com.raltevo.android.vhbuildertools.snackbar

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.a1.tb

/** The app's snackbar host ([com.raltevo.android.vhbuildertools.composeui.AppSnackbarHost]) under this name. */
@Composable
fun AppSnackbarHost(hostState: tb) = com.raltevo.android.vhbuildertools.composeui.AppSnackbarHost(hostState)
