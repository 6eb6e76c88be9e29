package com.raltevo.android.vhbuildertools.wishlist

/**
 * Sealed root type; WishlistContent passes an empty array of it.
 */
sealed class SealedBase
