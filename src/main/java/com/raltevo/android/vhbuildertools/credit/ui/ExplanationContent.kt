/*
 * Draws a compact spinner aligned to the end of its box, followed in the same row by an animated
 * slot whose visibility follows the constructor's showExplanation flag.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable for explanation content.
 */
class ExplanationContent(private val showExplanation: Boolean) {
    @Composable
    operator fun invoke() {
        Box(contentAlignment = Alignment.CenterEnd) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A fixed 24dp size with a 3dp stroke keeps the spinner small next to the slot
                // beside it.
                CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 3.dp)
                // The flag is fixed for each instance, so showing or hiding this slot needs a new
                // ExplanationContent.
                AnimatedVisibility(visible = showExplanation) {
                }
            }
        }
    }
}
