package com.raltevo.android.vhbuildertools.r0

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState

/** R8's `LazyGridState`, a thin wrapper of the real state ([real]): [h] is `getLayoutInfo`. */
class m1(@JvmField val real: LazyGridState) {

    /** The layout info of the last measure pass. */
    fun h(): LayoutInfo = LayoutInfo(real.layoutInfo)

    /** R8's `LazyGridLayoutInfo` as the decompiled code reads it: [f] the visible items, [i] the total item count. */
    class LayoutInfo(@JvmField val real: LazyGridLayoutInfo) {

        /** `visibleItemsInfo`, each item as an [r0]. */
        @JvmField
        val f: List<r0> = real.visibleItemsInfo.map(::r0)

        /** `totalItemsCount`. */
        @JvmField
        val i: Int = real.totalItemsCount
    }
}
