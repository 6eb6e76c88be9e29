/*
 * Shows a document load error in a column aligned to the top and centred horizontally. The error
 * is always visible, and its retry action is EmptyAction, so tapping retry does nothing.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.screens.DocumentLoadError

@Composable
fun CenteredContainerComposable() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DocumentLoadError(showError = true, retryAction = EmptyAction)
    }
}
