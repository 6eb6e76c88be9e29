/*
 * Sets isLoading, reloads the wishlist using the id stored under "wishlistId", then clears
 * isLoading.
 */
package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.storage.TokenStorage
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepositoryImpl

internal suspend fun WishlistViewModel.refreshWishlistAction() {
    isLoading.value = true
    // This cast lets the next lines use WishlistRepositoryImpl members. isLoading is cleared only
    // if fetchWishlist returns normally.
    wishlistRepository as WishlistRepositoryImpl
    wishlistRepository.fetchWishlist(
        (wishlistRepository.sharedPrefService as TokenStorage).get("wishlistId"),
        null
    )
    isLoading.value = false
}
