package com.raltevo.android.vhbuildertools.a2

/** Compose's `Size` under the name the vector painter (f2.VectorPainter) uses. */
typealias Size = androidx.compose.ui.geometry.Size
