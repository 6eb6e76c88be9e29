/*
 * Takes a wishlist item and ignores it.
 */
package com.raltevo.android.vhbuildertools.wishlist

object IgnoreItemAction : (WishlistItem) -> Unit {
    override fun invoke(item: WishlistItem) {}
}
