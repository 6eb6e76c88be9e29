/*
 * Swallows any WishlistItem passed in; invoking it has no effect.
 */
package com.raltevo.android.vhbuildertools.wishlist

object NoOpItemSink : (WishlistItem) -> Unit {
    override fun invoke(it: WishlistItem) {}
}
