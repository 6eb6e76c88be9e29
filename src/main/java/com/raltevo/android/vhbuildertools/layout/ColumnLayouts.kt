package com.raltevo.android.vhbuildertools.layout

/** Another name of [ColumnMeasure]. */
typealias ColumnLayouts = ColumnMeasure
