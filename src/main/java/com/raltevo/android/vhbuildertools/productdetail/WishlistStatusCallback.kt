/*
 * Posts a wishlist status to the main activity, then checks whether the helper holds the product's
 * SKU and updates the grid holder's wishlist icon to match.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.status.FetchStatus

class WishlistStatusCallback(
    private val fragment: ProductDetailsFragment,
    private val product: ProductItem,
    private val viewHolder: ProductGridViewHolder
) : (FetchStatus) -> Unit {
    override fun invoke(status: FetchStatus) {
        fragment.mainActivity?.postStatusUpdate(status)
        // The icon follows the helper's current contents, not the status, so a failed status still
        // leaves the icon showing the helper's list.
        val add: Boolean =
            fragment.wishListItemHelper.containsProduct(product.sku)
        viewHolder.updateWishlistIcon(add)
    }
}
