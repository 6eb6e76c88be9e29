/*
 * Reports a cart view: value is rounded half-up to cents with null sent as 0.0, openToBuy goes out
 * as "true"/"false" text or null, and each item becomes its own bundle.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class ViewCartEvent(
    value: Double?,
    currency: String,
    openToBuy: Boolean?,
    items: List<EcommerceItemParams>
) : AnalyticsEvent(
    name = "view_cart",
    params = toBundle(
        "value" to value.roundToCents(),
        "currency" to currency,
        "Open_To_Buy" to openToBuy?.toString(),
        "items" to items.map { it.toBundle(null) }
    )
)
