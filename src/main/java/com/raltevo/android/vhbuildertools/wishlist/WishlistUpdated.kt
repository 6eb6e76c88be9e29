package com.raltevo.android.vhbuildertools.wishlist

/**
 * What became of a change sent to the wishlist service, as the wishlist repository reports it to
 * the caller's callback: the app's [com.raltevo.android.vhbuildertools.status.FetchStatus],
 * `WishlistUpdated.Success(...)` once the new wishlist is stored or `WishlistUpdated.Error(message)`
 * when it failed.
 */
typealias WishlistUpdated = com.raltevo.android.vhbuildertools.status.FetchStatus
