package com.raltevo.android.vhbuildertools.t0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState

/**
 * R8's `PagerState`, over the real one ([real]): [d] is `canScrollBackward`, [f] is `animateScrollToPage` and
 * [e_3] the scroll position the callers read the current page and its offset from.
 */
class x0(@JvmField val real: PagerState) {

    @JvmField
    val e_3: Position = Position()

    /** Whether the pager can scroll back. */
    fun d(): Boolean = real.canScrollBackward

    /** Animates to [page], [pageOffsetFraction] of a page past it, with [animationSpec]. */
    suspend fun f(page: Int, pageOffsetFraction: Float, animationSpec: AnimationSpec<Float>) =
        real.animateScrollToPage(page, pageOffsetFraction, animationSpec)

    override fun equals(other: Any?): Boolean = other is x0 && other.real === real

    override fun hashCode(): Int = System.identityHashCode(real)

    /** R8's `PagerScrollPosition`: [a] the current page, [b] its offset fraction; field [b] the page as state. */
    inner class Position {
        fun a(): Int = real.currentPage

        fun b(): Float = real.currentPageOffsetFraction

        @JvmField
        val b: CurrentPage = CurrentPage()
    }

    /** The current page as the int state the callers read with [e]. */
    inner class CurrentPage {
        fun e(): Int = real.currentPage
    }
}
