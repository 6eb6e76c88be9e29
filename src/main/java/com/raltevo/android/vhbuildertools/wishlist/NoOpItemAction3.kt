/*
 * Ignores the wishlist item it gets and returns Unit, so calling it does nothing.
 */
package com.raltevo.android.vhbuildertools.wishlist

object NoOpItemAction3 : Function1<WishlistItem, Unit> {
    override fun invoke(item: WishlistItem) {}
}
