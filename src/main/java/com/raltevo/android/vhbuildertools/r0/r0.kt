package com.raltevo.android.vhbuildertools.r0

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo

/** R8's `LazyGridItemInfo`, a thin wrapper of the real item info ([real]): [a] is its index. */
class r0(@JvmField val real: LazyGridItemInfo) {

    /** `index`. */
    @JvmField
    val a: Int = real.index

    override fun equals(other: Any?): Boolean = other is r0 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
