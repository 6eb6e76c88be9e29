package com.raltevo.android.vhbuildertools.wishlistscreen

import com.raltevo.android.vhbuildertools.analytics3.ScreenEvent

/** The wishlist screen's singletons: [screenContent] is the screen-view event the screen logs when it is shown. */
object WishlistScreenSingletons {
    @JvmField
    val screenContent: ScreenEvent = WishlistScreenEvent
}

/**
 * The wishlist's screen view.
 * Guessed values: the screen class and name are not in the code; these follow the app's other screen names.
 */
object WishlistScreenEvent : ScreenEvent("Wishlist", "Wishlist")
