/*
 * Callback that forwards a fetch status to the main activity, then redraws one product's wishlist
 * icon from the fragment's wishlist helper.
 */
package com.raltevo.android.vhbuildertools.cta

import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.status.FetchStatus

/**
 * Reports the wishlist status and refreshes the wishlist icon of the product.
 */
class WishlistStatusLambda(
    val fragment: FreeFormatFragment,
    val productNumber: String,
    val viewHolder: ProductGridViewHolder
) :
    Function1<FetchStatus, Unit> {
    override fun invoke(status: FetchStatus) {
        // Skipped when the activity is null, but the icon below is still refreshed.
        fragment.mainActivity?.postStatusUpdate(status)
        // Wishlist state is read after the status is posted, from the helper rather than from the
        // status.
        val isWishListed = fragment.wishListItemHelper.isWishListed(productNumber)
        viewHolder.updateWishlistIcon(isWishListed)
    }
}
