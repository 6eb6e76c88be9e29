package com.raltevo.android.vhbuildertools.r3

/** R8's name for `androidx.compose.ui.unit.IntRect` (left, top, right, bottom). */
typealias p = androidx.compose.ui.unit.IntRect
