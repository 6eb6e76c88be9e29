/*
 * Builds the add_to_cart analytics event: value goes through roundToCents, and items holds the
 * single item's toBundle output.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.B

class AddToCartEvent(
    value: Double,
    currency: String,
    item: EcommerceItem,
) : AnalyticsEvent(
    name = "add_to_cart",
    extras = B(
        "value" to roundToCents(value),
        "currency" to currency,
        "items" to item.toBundle(),
    )
)
