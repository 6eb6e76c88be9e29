package com.raltevo.android.vhbuildertools.o2

/** R8's name for `MeasurePolicy`. */
typealias m1 = androidx.compose.ui.layout.MeasurePolicy
