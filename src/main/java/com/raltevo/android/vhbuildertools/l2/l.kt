package com.raltevo.android.vhbuildertools.l2

/** R8's name for Compose's `PointerEvent`. */
typealias l = androidx.compose.ui.input.pointer.PointerEvent
