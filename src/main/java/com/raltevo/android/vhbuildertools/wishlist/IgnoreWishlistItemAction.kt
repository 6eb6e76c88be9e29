/*
 * Takes a wishlist item and does nothing with it.
 */
package com.raltevo.android.vhbuildertools.wishlist

object IgnoreWishlistItemAction : (WishlistItem) -> Unit {
    override fun invoke(item: WishlistItem) {}
}
