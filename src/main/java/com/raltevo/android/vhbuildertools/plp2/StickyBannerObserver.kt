package com.raltevo.android.vhbuildertools.plp2

import android.view.View

/**
 * Shows the sticky promo banner over the list while [PlpViewModel.stickyBannerVisible] is true (the screen's
 * [ProductListFragment.updateStickyBanner] decides it; a new search and scrolls outside the first filtered load set it
 * false), and hides it otherwise.
 */
class StickyBannerObserver(private val fragment: ProductListFragment) : Function1<Boolean?, Unit> {
    override fun invoke(visible: Boolean?) {
        val banner = fragment.binding.recyclerStickyPromoBanner.root
        // Applied once the current pass is over (as a data-binding layout applies a change): the list's scroll callback
        // that decides it runs inside the list's layout when the list jumps (scrollToPosition), where the banner,
        // measured while hidden, would be laid out at 0x0 and its own layout request lost.
        banner.post { banner.visibility = if (visible == true) View.VISIBLE else View.GONE }
    }
}
