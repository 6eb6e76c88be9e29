/*
 * Removes one Sku5 from the wishlist. It wraps the sku in a one-element list and passes
 * removeItems a SkuToggleCallback built from the two flags, so that callback gets the outcome. The
 * call suspends until removeItems returns, and the repository must be a WishlistRepositoryImpl.
 */
package com.raltevo.android.vhbuildertools.wishlist

import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepositoryImpl

class WishlistSkuCoroutine(
    private val viewModel: WishlistViewModel,
    private val sku5: Sku5,
    private val showErrorMessages: Boolean,
    private val isCalledFromMoveToBag: Boolean
) {
    suspend operator fun invoke() {
        val wishlistRepository = viewModel.wishlistRepository
        val list = listOf(sku5)
        val skuToggleCallback = SkuToggleCallback(showErrorMessages, viewModel, isCalledFromMoveToBag, sku5)
        (wishlistRepository as WishlistRepositoryImpl).removeItems(skuToggleCallback, list)
    }
}
