/*
 * Adds the product to the wishlist through the fragment's helper and then posts only the resulting
 * status, with no brand refresh.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2

class AddProductAfterLoginAction(
    private val fragment: ProductDetailsFragment,
    private val sku7: String,
    private val sku9: String,
    private val product: ProductDetails2
) : () -> Unit {
    override fun invoke() {
        // Brand is the first five characters of sku7, so a shorter sku7 throws here.
        fragment.wishListItemHelper.addProduct(
            brand = sku7.substring(0, 5),
            sku7 = sku7,
            sku9 = sku9,
            colourCode = product.sku,
            callback = PostStatusCallback(fragment)
        )
    }
}
