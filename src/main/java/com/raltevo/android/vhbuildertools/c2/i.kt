package com.raltevo.android.vhbuildertools.c2

/** R8's name for `androidx.compose.ui.graphics.colorspace.ColorSpace`; its members under R8 names are in compose2/ColorSpaceMembers.kt. */
typealias i = androidx.compose.ui.graphics.colorspace.ColorSpace
