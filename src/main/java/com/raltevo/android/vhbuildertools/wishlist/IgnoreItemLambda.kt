/*
 * An item callback that receives a wishlist item and ignores it.
 */
package com.raltevo.android.vhbuildertools.wishlist

object IgnoreItemLambda : (WishlistItem) -> Unit {
    override fun invoke(item: WishlistItem) {}
}
