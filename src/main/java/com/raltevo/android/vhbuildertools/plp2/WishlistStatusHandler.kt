/*
 * Callback handed to handleProductSelection. On each wishlist fetch status it forwards the status
 * to the main activity, if there is one. It then refreshes the card's wishlist icon according to
 * whether the helper now contains the sku.
 */
package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.productlist.ProductCardViewHolder
import com.raltevo.android.vhbuildertools.wishlist.FetchStatus

class WishlistStatusHandler(
    private val fragment: ProductListFragment,
    private val sku: String,
    private val viewHolder: ProductCardViewHolder,
) : Function1<FetchStatus, Unit> {
    override fun invoke(status: FetchStatus) {
        fragment.mainActivity?.postStatusUpdate(status)
        viewHolder.updateWishlistIcon(fragment.wishlistItemHelper.containsProduct(sku))
    }
}
