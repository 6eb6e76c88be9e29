/*
 * Extension on WishlistViewModel that asks its wishlistRepository to replace an item by sku5 and
 * sku7, passing a WishlistItemCallback built from the view model.
 */
package com.raltevo.android.vhbuildertools.wishlist

import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7

suspend fun WishlistViewModel.updateWishlistOptionSuspend(
    sku5: Sku5,
    sku7: Sku7
) {
    wishlistRepository.replaceItem(
        sku5,
        sku7,
        WishlistItemCallback(this)
    )
}
