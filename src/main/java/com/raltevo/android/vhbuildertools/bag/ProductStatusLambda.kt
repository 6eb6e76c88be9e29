/*
 * After a wishlist change for a product in the grid, forwards the fetch status to the main
 * activity and redraws the product's wishlist icon.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.wishlist.FetchStatus

class ProductStatusLambda(
    private val fragment: BagFragment,
    private val product: ProductItem,
    private val viewHolder: ProductGridViewHolder
) : (FetchStatus) -> Unit {
    override fun invoke(status: FetchStatus) {
        fragment.mainActivity?.postStatusUpdate(status)
        // Membership is read again by SKU after the status is posted, so the icon shows the
        // helper's current state. This step runs even when the fragment has no main activity.
        val isSaved = fragment.wishListItemHelper.containsProduct(product.sku)
        viewHolder.updateWishlistIcon(isSaved)
    }
}
