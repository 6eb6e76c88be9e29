package com.raltevo.android.vhbuildertools.b2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

/**
 * R8's `SweepGradient(center, colors, stops)` (its constructor is internal; this is the public
 * `Brush.sweepGradient`): [center] is a packed offset (unspecified: the centre of the area drawn), [colors] boxed
 * colours; null [stops] spread the colours evenly; [marker] is the default-arguments marker.
 */
@Suppress("UNUSED_PARAMETER")
fun z1(center: Long, colors: List<Any?>, stops: List<Float>?, marker: Any?): Brush {
    val offset = Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt()))
    val colours = colors.map(s::colorOf)
    return if (stops == null) {
        Brush.sweepGradient(colours, offset)
    } else {
        Brush.sweepGradient(*stops.zip(colours).toTypedArray(), center = offset)
    }
}
