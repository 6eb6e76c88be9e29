/*
 * Handles a wishlist item click by recording an analytics event for the item's SKU, then asking
 * the view model to toggle that SKU.
 */
package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.wishlistanalytics.WishlistAnalyticsEvent

class ItemClickHandler(
    private val analyticsService: AnalyticsService,
    private val viewModel: WishlistViewModel
) : (WishlistItem) -> Unit {
    override fun invoke(item: WishlistItem) {
        // The event is tracked before the toggle.
        analyticsService.trackEvent(WishlistAnalyticsEvent(item.sku, 1))
        viewModel.toggleSku(item.sku, true, false)
    }
}
