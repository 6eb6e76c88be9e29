/*
 * Adds or updates a wishlist entry for a stored item, keyed by its Sku5. If the wishlist already
 * holds that Sku5, the entry is replaced with the item's Sku7. Otherwise the item is added
 * together with its offer number and the snackbar flag. Any exception is logged and swallowed.
 */
package com.raltevo.android.vhbuildertools.wishlist2

import com.raltevo.android.vhbuildertools.g50.FetchStatus
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import uk.co.ralvavio.nbrownapp.database.WishListItem
import uk.co.ralvavio.nbrownapp.utils.Sku
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7

internal suspend fun updateWishlistItem(
    wishListItem: WishListItem,
    wishListManager: WishListManager,
    callback: (FetchStatus) -> Unit,
    offerNumberFormatted: Int,
    showSnackbarMessage: Boolean
) {
    try {
        val productIdentifier = Sku5(wishListItem.sku5)
        // Prefers Sku7 when one is set. For example, a sku7 of length 7 is added as a Sku7, while
        // a zero-length sku7 falls back to the Sku5.
        val productSku: Sku =
            if (wishListItem.sku7.length > 0) Sku7(wishListItem.sku7) else productIdentifier
        if (wishListManager.wishList.containsItem(productIdentifier)) {
            val productOptionSku = Sku7(wishListItem.sku7)
            wishListManager.wishList.replaceItem(productIdentifier, productOptionSku, callback)
        } else {
            var listOf = listOf(Pair(productSku, offerNumberFormatted))
            wishListManager.wishList.addItems(listOf, showSnackbarMessage, callback)
        }
    } catch (e: Exception) {
        ErrorReporter.logError(e, "wishlist_module")
    }
}
