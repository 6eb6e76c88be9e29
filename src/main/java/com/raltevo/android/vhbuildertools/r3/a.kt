package com.raltevo.android.vhbuildertools.r3

import androidx.compose.ui.unit.Constraints

/** R8's `Constraints.Companion` as the decompiled code calls it; constraints are their packed `Long` (see [b]). */
object a {
    /** `createConstraints(minWidth, maxWidth, minHeight, maxHeight)`: the packed real constraints. */
    @JvmStatic
    fun b(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        com.raltevo.android.vhbuildertools.r3.b.pack(Constraints(minWidth, maxWidth, minHeight, maxHeight))
}
