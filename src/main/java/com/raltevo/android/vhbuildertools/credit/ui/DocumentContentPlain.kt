/*
 * Shows a column holding one LoadingBanner with highlighted set to false, the counterpart of
 * DocumentContentHighlighted.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.LoadingBanner

@Composable
fun DocumentContentPlain() {
    Column {
        LoadingBanner(highlighted = false)
    }
}
