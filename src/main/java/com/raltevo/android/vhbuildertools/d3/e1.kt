package com.raltevo.android.vhbuildertools.d3

/** R8's name for `ResourceFont` (its weight and style, `b` and `c`, are read through compose2/LibraryMembers.kt). */
typealias e1 = androidx.compose.ui.text.font.ResourceFont
