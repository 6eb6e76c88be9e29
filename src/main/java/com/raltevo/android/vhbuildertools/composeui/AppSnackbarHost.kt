package com.raltevo.android.vhbuildertools.composeui

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.a1.tb
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer

/** The app's snackbar host (see [UiHelpersKt.snackbarHost]) from source-level composables. */
@Composable
fun AppSnackbarHost(hostState: tb) = UiHelpersKt.snackbarHost(hostState, currentJ1Composer, 0)

/** The app's snackbar host over a real [SnackbarHostState]. */
@Composable
fun AppSnackbarHost(hostState: SnackbarHostState) = AppSnackbarHost(tb(hostState))
