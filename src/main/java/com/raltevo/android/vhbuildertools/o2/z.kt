package com.raltevo.android.vhbuildertools.o2

/** R8's name for `HorizontalAlignmentLine`. */
typealias z = androidx.compose.ui.layout.HorizontalAlignmentLine
