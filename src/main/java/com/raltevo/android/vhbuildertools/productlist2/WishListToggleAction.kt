/*
 * Status handler for a wish list toggle: it posts the status to the main activity when there is
 * one. It then sets the grid holder's wishlist icon from whether the fragment's wishListItemHelper
 * now contains the product's sku.
 */
package com.raltevo.android.vhbuildertools.productlist2

import com.raltevo.android.vhbuildertools.beinspired.BeInspiredCallback
import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.status.FetchStatus

class WishListToggleAction(private val owner: WishListViewHolder, private val product: ProductItem, private val position: Int, private val title: String, private val viewHolder: ProductGridViewHolder) : (FetchStatus) -> Unit {
    override fun invoke(status: FetchStatus) {
        (owner.callback as BeInspiredCallback).fragment.mainActivity()?.postStatusUpdate(status)
        viewHolder.updateWishlistIcon(owner.callback.fragment.wishListItemHelper.containsProduct(product.sku))
    }
}
