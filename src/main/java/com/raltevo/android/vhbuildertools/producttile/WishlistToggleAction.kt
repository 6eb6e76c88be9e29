/*
 * Toggles wishlist membership for one product: when invoked, it calls the remove callback if the
 * product is saved and the add callback otherwise.
 */
package com.raltevo.android.vhbuildertools.producttile

import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

class WishlistToggleAction(
    private val product: Product,
    private val onRemoveFromWishlist: (Product) -> Unit,
    private val onAddToWishlist: (Product) -> Unit
) : () -> Unit {
    override fun invoke() {
        val action = if (product.isSaved) onRemoveFromWishlist else onAddToWishlist
        action(product)
    }
}
