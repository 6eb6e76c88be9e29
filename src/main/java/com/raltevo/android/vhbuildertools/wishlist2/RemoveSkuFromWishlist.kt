/*
 * Removes one product from the wishlist. The product number is wrapped in a Sku5, and removal is
 * requested only if the wishlist already holds that item. This function never invokes the callback
 * itself; it only passes it on to the removal call.
 */
package com.raltevo.android.vhbuildertools.wishlist2

import com.raltevo.android.vhbuildertools.g50.FetchStatus
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import uk.co.ralvavio.nbrownapp.utils.Sku5

internal suspend fun removeSkuFromWishlist(
    productNumber: String,
    wishListManager: WishListManager,
    callback: (FetchStatus) -> Unit
) {
    try {
        val productIdentifier = Sku5(productNumber)
        if (wishListManager.wishList.containsItem(productIdentifier)) {
            var listOf = listOf(productIdentifier)
            wishListManager.wishList.removeItems(callback, listOf)
        }
    } catch (e: Exception) {
        // Failures are logged under the module tag and swallowed, so the caller gets no exception.
        ErrorReporter.logError(e, "wishlist_module")
    }
}
