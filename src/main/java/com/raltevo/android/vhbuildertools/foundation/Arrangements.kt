package com.raltevo.android.vhbuildertools.foundation

/** Another name of [com.raltevo.android.vhbuildertools.layout.Arrangements]. */
typealias Arrangements = com.raltevo.android.vhbuildertools.layout.Arrangements
