/*
 * Adds the product to the wishlist and reloads brand data from the SKU.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2

class AddProductToWishlistAction(
    private val fragment: ProductDetailsFragment,
    private val sku7: String,
    private val sku9: String,
    private val product: ProductDetails2
) : () -> Unit {
    override fun invoke() {
        fragment.wishListItemHelper.addProduct(
            brand = sku7.substring(0, 5),
            sku7 = sku7,
            sku9 = sku9,
            colourCode = product.sku,
            callback = PostStatusAndRefreshCallback(fragment)
        )
        // This reload is separate from the one in PostStatusAndRefreshCallback, so brand data is
        // requested here and again whenever that callback fires.
        fragment.productViewModel.loadBrandFromSku()
    }
}
