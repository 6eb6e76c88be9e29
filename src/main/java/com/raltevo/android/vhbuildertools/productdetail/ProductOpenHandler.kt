package com.raltevo.android.vhbuildertools.productdetail

import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

class ProductOpenHandler(private val fragment: ProductDetailsFragment): (Product) -> Unit {
    override fun invoke(product: Product) {
        // the heart of a saved tile: the product is removed from the wish list.
        fragment.productViewModel.setInWishlist(product.sku, true)
        fragment.wishListItemHelper.removeProduct(product.sku.value, product.offerNumber, ProductStatusHandler(fragment, product))
    }
}
