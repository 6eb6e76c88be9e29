package com.raltevo.android.vhbuildertools.layout

/** Another name of [RowMeasure]. */
typealias Rows = RowMeasure
