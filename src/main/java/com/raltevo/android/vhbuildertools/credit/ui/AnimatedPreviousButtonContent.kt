/*
 * Lays out a transparent clickable Surface that calls onPreviousDocumentClick, with a spacer below
 * it. The opt-in is needed for the Material Surface overload that takes onClick.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AnimatedVisibilityScope.AnimatedPreviousButtonContent(
    onPreviousDocumentClick: () -> Unit,
) {
    Column {
        Surface(onClick = onPreviousDocumentClick, color = Color.Transparent) {
        }

        // Padding of 16dp on each side gives the spacer 32dp of height and 32dp of width.
        Spacer(modifier = Modifier.padding(16.dp))
    }
}
