package com.raltevo.android.vhbuildertools.l2

/** R8's name for Compose's `PointerInputScope` (the receiver of a `pointerInput` block). */
typealias h0 = androidx.compose.ui.input.pointer.PointerInputScope
