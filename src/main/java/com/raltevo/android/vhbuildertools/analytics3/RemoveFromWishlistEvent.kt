/*
 * Builds a "remove_from_wishlist" event from the currency, the value rounded to cents and the
 * product id, with no item bundle attached.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class RemoveFromWishlistEvent(
    currency: String,
    value: Double,
    productId: String,
) : AnalyticsEvent(
    "remove_from_wishlist",
    toBundle(
        "currency" to currency,
        "value" to roundToCents(value),
        "ProductID" to productId,
    ),
)
