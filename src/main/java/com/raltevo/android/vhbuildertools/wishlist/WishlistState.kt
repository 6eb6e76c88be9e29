package com.raltevo.android.vhbuildertools.wishlist

/**
 * The wishlist screen's one-off messages ([SealedBase]) under the grouped names the view model
 * emits them by: an error text, a bag-limit message naming the product, and the moved-to-bag
 * message.
 */
object WishlistState {
    /** An error message showing [message]. */
    @Suppress("FunctionName")
    fun ErrorState(message: String): SealedBase = com.raltevo.android.vhbuildertools.wishlist.ErrorState(message)

    /** The bag-limit message for the product [productName]. */
    @Suppress("FunctionName")
    fun ProductNameState(productName: String): SealedBase =
        com.raltevo.android.vhbuildertools.wishlist.ProductNameState(productName)

    /** The moved-to-bag message. */
    val MovedToBagEvent: SealedBase = com.raltevo.android.vhbuildertools.wishlist.MovedToBagEvent
}
