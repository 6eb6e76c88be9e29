package com.raltevo.android.vhbuildertools.wishlist2

/**
 * Adds [productNumber] to the wish list or removes it when it is there ([WishListManager.toggleProduct]),
 * under the name the free-format page's tiles call; true when it was added.
 */
fun <S> WishListManager.toggleWishlist(productNumber: String, offerNumber: String?, listener: (S) -> Unit): Boolean =
    toggleProduct(productNumber, offerNumber, listener)
