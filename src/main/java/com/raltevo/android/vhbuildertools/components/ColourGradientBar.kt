package com.raltevo.android.vhbuildertools.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

/**
 * A 24dp round swatch filled with a gradient of [colours] (each a [Color] or a packed colour value as a [Long]).
 * Two colours make a linear gradient; more than two a sweep round the centre that ends on the first colour again;
 * one colour gets light grey put in front, so it still shows as a gradient; none fills the swatch light grey.
 * The brush is made on first composition and kept, as the colours of a swatch do not change.
 */
@Composable
fun ColourGradientBar(colours: List<Any?>) {
    val brush = remember {
        val list = colours.map(::toColour)
        when {
            list.size == 2 -> Brush.linearGradient(list)
            list.size > 2 -> Brush.sweepGradient(list + list.first())
            list.isEmpty() -> SolidColor(Color.LightGray)
            else -> Brush.linearGradient(listOf(Color.LightGray) + list)
        }
    }
    Canvas(modifier = Modifier.size(24.dp)) {
        drawCircle(brush = brush, radius = size.minDimension / 2f, center = center)
    }
}

private fun toColour(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> Color(value.toULong())
    is Int -> Color(value)
    else -> Color.Unspecified
}
