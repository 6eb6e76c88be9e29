package com.raltevo.android.vhbuildertools.productfilter2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers

/**
 * Shows the given colours via [ComposeHelpers.ColourGradientBar].
 *
 * @param colours Colours to display.
 */
@Composable
private fun ColourSwatchesContent(colours: List<Color>) {
    // The colours are passed on in their given order.
    ComposeHelpers.ColourGradientBar(colours)
}
