package com.raltevo.android.vhbuildertools.f2

/** R8's `ImageVector` (its [defaultWidth] and [defaultHeight] are read by the vector painters). */
typealias h = androidx.compose.ui.graphics.vector.ImageVector
