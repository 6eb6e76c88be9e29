package com.raltevo.android.vhbuildertools.foundation

/** Another name of [com.raltevo.android.vhbuildertools.layout.ColumnMeasure]. */
typealias ColumnLayout = com.raltevo.android.vhbuildertools.layout.ColumnMeasure
