/*
 * Builds a remove-from-wishlist analytics event for the wishlist item given at construction.
 * Currency and price come from the call, while the product argument is ignored and the item's sku5
 * identifies the product.
 */
package com.raltevo.android.vhbuildertools.wishlist2

import com.raltevo.android.vhbuildertools.analytics3.ProductInfo
import com.raltevo.android.vhbuildertools.analytics3.RemoveFromWishlistEvent
import kotlin.jvm.functions.Function3
import uk.co.ralvavio.nbrownapp.database.WishListItem

class WishlistPriceFactory(private val wishlistItem: WishListItem) :
    Function3<String, Double, ProductInfo, RemoveFromWishlistEvent> {
    override fun invoke(
        currency: String,
        price: Double,
        item: ProductInfo
    ): RemoveFromWishlistEvent {
        return RemoveFromWishlistEvent(currency, price, wishlistItem.sku5)
    }
}
