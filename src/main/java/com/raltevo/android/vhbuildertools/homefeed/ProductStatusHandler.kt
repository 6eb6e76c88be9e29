package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.status.FetchStatus
import com.raltevo.android.vhbuildertools.mainscreen.showStatus

/**
 * Passes a product status on to the hosting activity and refreshes the wishlist icon of the product.
 */
class ProductStatusHandler(
    private val homeFeedFragment: HomeFeedFragment,
    private val product: ProductItem,
    private val viewHolder: ProductGridViewHolder
) : (Any?) -> Unit {
    override fun invoke(statusPayload: Any?) {
        // The payload must be a FetchStatus. Any other type, including null, throws
        // ClassCastException.
        val newStatus = statusPayload as FetchStatus
        homeFeedFragment.mainActivity()?.showStatus(newStatus)
        // The wishlist icon is refreshed even when no activity is attached.
        val wishlisted = homeFeedFragment.recommendations.isInWishlist(product.sku)
        viewHolder.updateWishlistIcon(wishlisted)
    }
}
