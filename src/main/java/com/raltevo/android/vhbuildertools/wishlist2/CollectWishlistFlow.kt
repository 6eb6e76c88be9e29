/*
 * Suspends for as long as the manager's wishlist state flow runs, passing each emission to a
 * collector bound to that same manager.
 */
package com.raltevo.android.vhbuildertools.wishlist2

internal suspend fun collectWishlistFlow(manager: WishListManager) {
    manager.wishListState.collect(WishListStateCollector(manager))
}
