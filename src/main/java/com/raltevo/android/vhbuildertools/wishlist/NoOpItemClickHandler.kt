/*
 * Accepts a WishlistItem and ignores it; invoking has no effect.
 */
package com.raltevo.android.vhbuildertools.wishlist

object NoOpItemClickHandler : (WishlistItem) -> Unit {
    override fun invoke(it: WishlistItem) {}
}
