package com.raltevo.android.vhbuildertools.d2

/** Compose's `DrawScope` under the name the vector painter (f2.VectorPainter) uses. */
typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
