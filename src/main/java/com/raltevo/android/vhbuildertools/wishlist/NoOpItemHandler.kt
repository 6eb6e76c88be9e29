/*
 * Takes a WishlistItem and discards it, doing nothing at all.
 */
package com.raltevo.android.vhbuildertools.wishlist

object NoOpItemHandler : (WishlistItem) -> Unit {
    override fun invoke(it: WishlistItem) {}
}
