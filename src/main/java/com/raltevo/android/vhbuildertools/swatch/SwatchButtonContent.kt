/*
 * Composable that draws a colour swatch button by passing the product and click handler straight
 * to colourButton.
 */
package com.raltevo.android.vhbuildertools.swatch

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.h10.ThumbnailProduct
import com.raltevo.android.vhbuildertools.screens.colourButton

@Composable
fun SwatchButtonContent(
    colour: ThumbnailProduct,
    onClick: () -> Unit
) = colourButton(
    colour = colour,
    onClick = onClick
)
