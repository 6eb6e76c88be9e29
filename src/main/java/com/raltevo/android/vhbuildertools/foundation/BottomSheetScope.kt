package com.raltevo.android.vhbuildertools.foundation

/**
 * The scope of a bottom sheet's (and a dropdown menu's) content: material lays both out in a column, so it is the
 * real `ColumnScope`.
 */
typealias BottomSheetScope = androidx.compose.foundation.layout.ColumnScope
