package com.raltevo.android.vhbuildertools.wishlist

/** The wishlist last received from the wishlist service: its id and its [items]. */
data class WishlistData(
    val wishlistId: String,
    val items: List<WishlistEntry>,
)
