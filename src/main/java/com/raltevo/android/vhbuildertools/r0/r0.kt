package com.raltevo.android.vhbuildertools.r0

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo

/** R8's `LazyGridItemInfo`, a thin wrapper of the real item info ([real]): [a] is its index. */
class r0(@JvmField val real: LazyGridItemInfo) {

    /** `index`. */
    @JvmField
    val a: Int = real.index

    /** `size` packed as `IntSize` packs it: the width in the high word, the height in the low word. */
    @JvmField
    val s_2: Long = (real.size.width.toLong() shl 32) or (real.size.height.toLong() and 0xFFFFFFFFL)

    override fun equals(other: Any?): Boolean = other is r0 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
