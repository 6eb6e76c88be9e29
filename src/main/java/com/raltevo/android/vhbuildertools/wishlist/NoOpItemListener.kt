/*
 * Receives a WishlistItem and does nothing with it when invoked.
 */
package com.raltevo.android.vhbuildertools.wishlist

object NoOpItemListener : (WishlistItem) -> Unit {
    override fun invoke(it: WishlistItem) {}
}
