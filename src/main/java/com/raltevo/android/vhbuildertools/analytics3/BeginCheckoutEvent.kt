/*
 * Builds the "begin_checkout" event, with the value rounded to cents and each item converted to a
 * bundle with a null quantity.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

/**
 * A null openToBuy is sent as an empty string, not left out, while true and false are sent as
 * "true" and "false".
 */
class BeginCheckoutEvent(
    value: Double,
    currency: String,
    items: List<EcommerceItemParams>,
    openToBuy: Boolean?,
) : AnalyticsEvent(
    "begin_checkout",
    toBundle(
        "value" to roundToCents(value),
        "currency" to currency,
        "items" to items.map { it.toBundle(null) },
        "Open_To_Buy" to (openToBuy?.toString().orEmpty()),
    ),
)
