/*
 * Tile callback that hands the selected product straight to the fragment's addProductToWishList.
 */
package com.raltevo.android.vhbuildertools.productdetail

import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

class ProductSelectHandler(private val fragment: ProductDetailsFragment): (Product) -> Unit {
    override fun invoke(product: Product) {
        fragment.addProductToWishList(product)
    }
}
