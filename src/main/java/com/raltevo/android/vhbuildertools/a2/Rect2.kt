package com.raltevo.android.vhbuildertools.a2

/** Compose's `Rect` under the name the copies use next to R8's [g]. */
typealias Rect2 = androidx.compose.ui.geometry.Rect
