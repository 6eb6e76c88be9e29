package com.raltevo.android.vhbuildertools.wishlist2

import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepository

/** Look-ups [WishListManager] makes lazily. */
object Helpers {
    /** The app's wishlist repository, from the application component. */
    fun getWishlistRepoInstance(): WishlistRepository = WishlistRepositoryProvider()
}
