package com.raltevo.android.vhbuildertools.foundation

/** Another name of [com.raltevo.android.vhbuildertools.layout.Arrangements]. */
typealias ColumnArrangement = com.raltevo.android.vhbuildertools.layout.Arrangements
