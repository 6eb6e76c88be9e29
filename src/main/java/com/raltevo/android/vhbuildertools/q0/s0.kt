package com.raltevo.android.vhbuildertools.q0

import androidx.compose.foundation.lazy.LazyListState

/**
 * R8's `LazyListState` over the real one ([real]): [g] the first visible item's index, [h] (the function) its
 * scroll offset, and [h] (the field) the scrolling state, whose `c()` tells whether a scroll is in progress.
 */
class s0(@JvmField val real: LazyListState) {

    fun g(): Int = real.firstVisibleItemIndex

    fun h(): Int = real.firstVisibleItemScrollOffset

    @JvmField
    val h: Scrolling = Scrolling()

    /** The list's scrollable state: [c] is `isScrollInProgress`. */
    inner class Scrolling {
        fun c(): Boolean = real.isScrollInProgress
    }

    override fun equals(other: Any?): Boolean = other is s0 && other.real === real

    override fun hashCode(): Int = System.identityHashCode(real)
}
