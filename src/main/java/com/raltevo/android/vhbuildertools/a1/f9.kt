package com.raltevo.android.vhbuildertools.a1

/** R8's name for material's `ModalBottomSheetValue` (Hidden, Expanded, HalfExpanded). */
typealias f9 = androidx.compose.material.ModalBottomSheetValue
