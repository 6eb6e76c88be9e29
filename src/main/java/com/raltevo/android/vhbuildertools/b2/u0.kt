package com.raltevo.android.vhbuildertools.b2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode

/**
 * R8's `LinearGradient` constructor as the decompiled code calls it: [colors] (boxed) at [stops] (evenly spread when
 * null) from [start] to [end], [tileMode] as its Int value (0 Clamp, 1 Repeated, 2 Mirror, 3 Decal).
 */
fun u0(
    colors: List<c0>,
    stops: List<Float>?,
    start: Offset,
    end: Offset,
    tileMode: Int,
    @Suppress("UNUSED_PARAMETER") marker: Any?,
): Brush {
    val mode = when (tileMode) {
        1 -> TileMode.Repeated
        2 -> TileMode.Mirror
        3 -> TileMode.Decal
        else -> TileMode.Clamp
    }
    val realColors = colors.map { it.color }
    return if (stops == null) {
        Brush.linearGradient(realColors, start, end, mode)
    } else {
        Brush.linearGradient(*stops.zip(realColors).toTypedArray(), start = start, end = end, tileMode = mode)
    }
}
