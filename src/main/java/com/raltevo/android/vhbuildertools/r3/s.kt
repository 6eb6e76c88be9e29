package com.raltevo.android.vhbuildertools.r3

/** R8's `LayoutDirection` (the value of `LocalLayoutDirection`), the real enum. */
typealias s = androidx.compose.ui.unit.LayoutDirection
