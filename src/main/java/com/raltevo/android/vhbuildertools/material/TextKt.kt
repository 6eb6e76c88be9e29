package com.raltevo.android.vhbuildertools.material

/** Another name of material's TextKt ([com.raltevo.android.vhbuildertools.a1.qe]). */
typealias TextKt = com.raltevo.android.vhbuildertools.a1.qe
