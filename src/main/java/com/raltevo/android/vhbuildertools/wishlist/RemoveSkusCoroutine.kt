/*
 * Removes a batch of Sku5 values from the wishlist in one removeItems call with a null callback
 * and returns its result. The repository must be a WishlistRepositoryImpl, or the cast throws.
 */
package com.raltevo.android.vhbuildertools.wishlist

import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepositoryImpl

class RemoveSkusCoroutine(
    private val viewModel: WishlistViewModel,
    private val removeSku5s: List<Sku5>
) {
    suspend operator fun invoke(): Any? {
        val wishlistRepository = viewModel.wishlistRepository
        val list = removeSku5s
        return (wishlistRepository as WishlistRepositoryImpl).removeItems(null, list)
    }
}
