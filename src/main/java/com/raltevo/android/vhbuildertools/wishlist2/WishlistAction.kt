package com.raltevo.android.vhbuildertools.wishlist2

/** A change [WishListManager] queues on its action channel for an item of the wish list. */
enum class WishlistAction {
    ADD,
    REMOVE,
}
