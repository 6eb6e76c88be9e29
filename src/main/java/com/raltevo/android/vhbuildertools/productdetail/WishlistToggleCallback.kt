package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.status.FetchStatus

/**
 * Hears the outcome of saving or unsaving a product from the product page: the status is posted
 * to the main activity (its snackbar), and when the product is a carousel tile ([product] shown
 * in [viewHolder]) the tile's heart is set from the wishlist's current contents; otherwise the
 * page's own saved state is read again (loadBrandFromSku), which its heart shows.
 */
class WishlistToggleCallback(
    private val fragment: ProductDetailsFragment,
    private val product: ProductItem? = null,
    private val viewHolder: ProductGridViewHolder? = null,
) : (FetchStatus) -> Unit {
    override fun invoke(status: FetchStatus) {
        fragment.mainActivity?.postStatusUpdate(status)
        if (product != null && viewHolder != null) {
            viewHolder.updateWishlistIcon(fragment.wishListItemHelper.containsProduct(product.sku))
        } else {
            // The page's own heart: re-read whether the product is saved, as PostStatusAndRefreshCallback does.
            fragment.productViewModel.loadBrandFromSku()
        }
    }
}
