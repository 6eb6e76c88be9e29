/*
 * Composable that shows the out-of-stock label for a swatch variant by delegating to
 * outOfStockLabel.
 */
package com.raltevo.android.vhbuildertools.swatch

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.h10.ThumbnailVariant
import com.raltevo.android.vhbuildertools.screens.outOfStockLabel

@Composable
fun SwatchLabelContent(
    colour: ThumbnailVariant
) = outOfStockLabel(colour = colour)
