package com.raltevo.android.vhbuildertools.wishlist2

object WishlistManagerProvider {
    // Creates the shared manager on first use.
    fun getWishlistManager(): WishListManager {
        if (WishListManager.instance == null) {
            WishListManager.instance = WishListManager()
        }
        val instance = WishListManager.instance
        // Cannot be null here, because the check above assigns an instance whenever none exists.
        return instance!!
    }
}
