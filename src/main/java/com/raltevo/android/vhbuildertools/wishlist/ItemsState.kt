/*
 * Holds the list of wishlist items shown to the screen.
 */
package com.raltevo.android.vhbuildertools.wishlist

class ItemsState(
    val items: List<WishlistItem>
) : NonInstantiableBase()
