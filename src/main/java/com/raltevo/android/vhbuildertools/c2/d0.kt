package com.raltevo.android.vhbuildertools.c2

/** R8's name for the RGB colour space, `androidx.compose.ui.graphics.colorspace.Rgb`. */
typealias d0 = androidx.compose.ui.graphics.colorspace.Rgb
