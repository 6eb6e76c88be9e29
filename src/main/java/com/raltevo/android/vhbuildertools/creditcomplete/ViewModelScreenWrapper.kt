/*
 * Passes the view model straight to PermissionStatusScreen, adding no layout of its own.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

import androidx.compose.runtime.Composable

@Composable
fun ViewModelScreenWrapper(viewModel: CreditApplicationCompleteViewModel) {
    PermissionStatusScreen(viewModel)
}
