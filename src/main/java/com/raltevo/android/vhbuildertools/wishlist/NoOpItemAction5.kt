/*
 * A shared wishlist-item callback that ignores the item it receives.
 */
package com.raltevo.android.vhbuildertools.wishlist

object NoOpItemAction5 : (WishlistItem) -> Unit {
    override fun invoke(wishlistItem: WishlistItem) {}
}
