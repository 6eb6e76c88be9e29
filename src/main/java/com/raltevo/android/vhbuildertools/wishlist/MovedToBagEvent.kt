package com.raltevo.android.vhbuildertools.wishlist

/** Message that an item was moved from the wishlist to the bag; its snackbar offers to view the bag. */
object MovedToBagEvent : SealedBase()
