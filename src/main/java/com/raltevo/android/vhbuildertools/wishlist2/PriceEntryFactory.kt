/*
 * Stateless three-argument function that builds an add-to-wishlist analytics event, passing
 * currency, price and product straight through to the event constructor in that order.
 */
package com.raltevo.android.vhbuildertools.wishlist2

import com.raltevo.android.vhbuildertools.analytics3.AddToWishlistEvent
import com.raltevo.android.vhbuildertools.analytics3.ProductInfo
import kotlin.jvm.functions.Function3

object PriceEntryFactory : Function3<String, Double, ProductInfo, AddToWishlistEvent> {
    override fun invoke(
        currency: String,
        price: Double,
        item: ProductInfo
    ) = AddToWishlistEvent(currency, price, item)
}
