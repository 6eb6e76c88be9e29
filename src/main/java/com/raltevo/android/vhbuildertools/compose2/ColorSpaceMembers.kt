package com.raltevo.android.vhbuildertools.compose2

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.Rgb

// R8 names of colour-space members that ComposeHelpers.kt reads.

/** The colour space's model, packed ([com.raltevo.android.vhbuildertools.c2.g.pack]). */
internal val ColorSpace.b: Long get() = com.raltevo.android.vhbuildertools.c2.g.pack(model)

/** The colour space's id (its place among the named colour spaces, -1 for any other). */
internal val ColorSpace.c: Int get() = id

/** The largest value of [component]. */
internal fun ColorSpace.b(component: Int): Float = getMaxValue(component)

/** The smallest value of [component]. */
internal fun ColorSpace.c(component: Int): Float = getMinValue(component)

/** Whether this is the sRGB colour space. */
internal fun ColorSpace.d(): Boolean = isSrgb

/** The electro-optical transfer function (encoded to linear). */
internal val Rgb.p_2: (Double) -> Double get() = eotf

/** The function applied to [x]. */
internal fun ((Double) -> Double).h(x: Double): Double = invoke(x)
