package com.raltevo.android.vhbuildertools.runtime

import com.raltevo.android.vhbuildertools.j1.d2
import com.raltevo.android.vhbuildertools.j1.x

/** The runtime's group marker key as the renamed copies read it (`j1.x.a`). */
object CompositionLocals {
    @JvmField
    val key: d2 = x.a

    @JvmField
    val marker: d2 = x.a
}
