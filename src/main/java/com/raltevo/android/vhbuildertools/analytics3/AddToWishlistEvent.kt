/*
 * Builds the add_to_wishlist analytics event from a currency, a total value and any number of
 * ProductInfo items. Each item becomes its own B entry in the items list, with its price run
 * through roundToCents like the total.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.B

class AddToWishlistEvent(
    currency: String,
    value: Double,
    vararg items: ProductInfo,
) : AnalyticsEvent(
    name = "add_to_wishlist",
    extras = B(
        "currency" to currency,
        "value" to roundToCents(value),
        "items" to items.map { item ->
            B(
                "item_id" to item.itemId,
                "item_name" to item.itemName,
                "item_brand" to item.brand,
                "price" to roundToCents(item.price),
                "item_variant" to item.variant,
                "quantity" to item.quantity,
            )
        }
    )
)
