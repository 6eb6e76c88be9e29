package com.raltevo.android.vhbuildertools.b2

/**
 * The colour filter a painter draws with (Compose's `ColorFilter`, null for none), under the name the vector painter
 * (f2.VectorPainter) and its base (e2.Painter) give it.
 */
typealias Brush = androidx.compose.ui.graphics.ColorFilter?
