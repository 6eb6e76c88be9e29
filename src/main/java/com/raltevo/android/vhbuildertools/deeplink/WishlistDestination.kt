package com.raltevo.android.vhbuildertools.deeplink

/**
 * Deep link target: the wishlist.
 */
object WishlistDestination : Destination()
