package com.raltevo.android.vhbuildertools.r3

/** Compose's `LayoutDirection` ([s]) under the name the vector painter (f2.VectorPainter) uses. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
