package com.raltevo.android.vhbuildertools.o2

/** R8's name for `MeasureResult`. */
typealias n1 = androidx.compose.ui.layout.MeasureResult
