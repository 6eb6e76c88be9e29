package com.raltevo.android.vhbuildertools.foundation

/** Another name of [com.raltevo.android.vhbuildertools.layout.RowMeasure]. */
typealias RowLayout = com.raltevo.android.vhbuildertools.layout.RowMeasure
