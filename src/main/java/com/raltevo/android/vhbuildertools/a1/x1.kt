package com.raltevo.android.vhbuildertools.a1

/** R8's name for material's `ButtonElevation`. */
typealias x1 = androidx.compose.material.ButtonElevation
