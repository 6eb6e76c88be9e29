package com.raltevo.android.vhbuildertools.creditcomplete

import androidx.compose.runtime.Composable

/** The credit-complete screen ([com.raltevo.android.vhbuildertools.composeui.PermissionStatusScreen]) for [viewModel]. */
@Composable
internal fun PermissionStatusScreen(viewModel: CreditApplicationCompleteViewModel) =
    com.raltevo.android.vhbuildertools.composeui.PermissionStatusScreen(viewModel)
