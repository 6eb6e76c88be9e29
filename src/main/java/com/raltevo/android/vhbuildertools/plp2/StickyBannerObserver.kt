package com.raltevo.android.vhbuildertools.plp2

import android.view.View

/**
 * Shows the sticky promo banner over the list while [PlpViewModel.stickyBannerVisible] is true (the screen's
 * [ProductListFragment.updateStickyBanner] decides it; a new search and scrolls outside the first filtered load set it
 * false), and hides it otherwise.
 */
class StickyBannerObserver(private val fragment: ProductListFragment) : Function1<Boolean?, Unit> {
    override fun invoke(visible: Boolean?) {
        fragment.binding.recyclerStickyPromoBanner.root.visibility = if (visible == true) View.VISIBLE else View.GONE
    }
}
