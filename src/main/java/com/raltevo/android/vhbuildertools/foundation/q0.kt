package com.raltevo.android.vhbuildertools.foundation

/** R8's name for `ColumnScope`. */
typealias q0 = androidx.compose.foundation.layout.ColumnScope
