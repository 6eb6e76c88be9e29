package com.raltevo.android.vhbuildertools.c2

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** R8's `ColorSpaces`: [u] is `Oklab`, the space colours are mixed in, [d] is `Srgb`. */
object j {
    @JvmField
    val d: ColorSpace = ColorSpaces.Srgb

    @JvmField
    val u: ColorSpace = ColorSpaces.Oklab
}
