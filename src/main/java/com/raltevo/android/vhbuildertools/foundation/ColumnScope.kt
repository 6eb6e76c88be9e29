package com.raltevo.android.vhbuildertools.foundation

/** The real `ColumnScope` under the name the code imports. */
typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
