package com.raltevo.android.vhbuildertools.o2

/** R8's name for `AlignmentLine`. */
typealias b = androidx.compose.ui.layout.AlignmentLine
