/*
 * AddToWishlistHandler passes this callback to the view model. For each fetch status it posts the
 * status to the main activity when one is present. It then sets the card's wishlist icon from
 * whether the wishlist helper contains the SKU.
 */
package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.productlist.ProductCardViewHolder
import com.raltevo.android.vhbuildertools.status.FetchStatus

class WishlistStatusCallback(private val fragment: ProductListFragment, private val sku: String, private val viewHolder: ProductCardViewHolder) : Function1<FetchStatus, Unit> {
    override fun invoke(status: FetchStatus) {
        val activity = fragment.mainActivity
        if (activity != null) {
            activity.postStatusUpdate(status)
        }
        viewHolder.updateWishlistIcon(fragment.wishlistItemHelper.containsProduct(sku))
    }
}
