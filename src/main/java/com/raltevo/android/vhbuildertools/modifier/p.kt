package com.raltevo.android.vhbuildertools.modifier

/** Another name for the copied Modifier type ([com.raltevo.android.vhbuildertools.v1.p]). */
typealias p = com.raltevo.android.vhbuildertools.v1.p
