package com.raltevo.android.vhbuildertools.b2

/** R8's name for `Shape`. */
typealias q1 = androidx.compose.ui.graphics.Shape
