package com.raltevo.android.vhbuildertools.b2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * R8's `Brush.Companion` gradient factory as the colour swatch calls it: [a] is `linearGradient(colors)` (from the
 * top-left corner to the bottom-right; see components/ColourGradientBar.kt, the same swatch).
 */
object s {
    /** `Brush.linearGradient(colors)`; [colors] are boxed colours ([c0]), [Color]s or packed colours. */
    @JvmStatic
    fun a(companion: Brush.Companion, colors: List<Any?>): Brush = companion.linearGradient(colors.map(::colorOf))

    internal fun colorOf(value: Any?): Color = when (value) {
        is c0 -> value.color
        is Color -> value
        is Long -> c0.unpack(value)
        else -> throw IllegalArgumentException("Not a colour: $value")
    }
}
