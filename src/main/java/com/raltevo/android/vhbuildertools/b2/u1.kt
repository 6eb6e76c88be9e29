package com.raltevo.android.vhbuildertools.b2

import androidx.compose.ui.graphics.SolidColor

/**
 * R8's `SolidColor(color)` constructor in its JVM form: the packed colour and the constructor marker of a
 * value-class parameter (always null).
 */
@Suppress("UNUSED_PARAMETER")
fun u1(color: Long, marker: Any?): SolidColor = SolidColor(c0.unpack(color))
