/*
 * Builds a "remove_from_cart" event for a single item; its bundle goes under "items" directly, not
 * inside a list.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class RemoveFromCartEvent(
    value: Double,
    currency: String,
    item: EcommerceItem,
) : AnalyticsEvent(
    "remove_from_cart",
    toBundle(
        "value" to roundToCents(value),
        "currency" to currency,
        "items" to item.toBundle(),
    ),
)
