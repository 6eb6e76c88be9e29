package com.raltevo.android.vhbuildertools.productdetail

import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

class ProductOpenHandler(private val fragment: ProductDetailsFragment): (Product) -> Unit {
    override fun invoke(product: Product) {
        // same as ProductSelectHandler: the product is only added to the wish list.
        fragment.addProductToWishList(product)
    }
}
