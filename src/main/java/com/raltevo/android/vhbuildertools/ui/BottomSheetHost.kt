package com.raltevo.android.vhbuildertools.ui

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.theme.AppTheme

/** The host of a Compose bottom sheet's content: the app's theme around it. */
@Composable
fun BottomSheetHost(content: @Composable () -> Unit) {
    AppTheme(content)
}
