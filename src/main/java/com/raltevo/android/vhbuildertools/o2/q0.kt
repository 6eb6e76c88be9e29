package com.raltevo.android.vhbuildertools.o2

/** R8's name for `LayoutCoordinates`. */
typealias q0 = androidx.compose.ui.layout.LayoutCoordinates
