package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.B

/**
 * An event [name] of the product page about the shown product, as the page builds it
 * (`AnalyticsEvent("share_product", "PDP", name, sku, price, colour, availability)`): the page
 * ([category]), the product's name and code, the variant's price (rounded to cents) and, when
 * given, its colour and availability message.
 */
fun AnalyticsEvent(
    name: String,
    category: String,
    productName: String?,
    productId: String?,
    price: Float?,
    colour: String? = null,
    availability: String? = null,
): AnalyticsEvent = AnalyticsEvent(
    name,
    B(
        "category" to category,
        "item_name" to productName,
        "item_id" to productId,
        "price" to price?.let { AnalyticsEvent.roundToCents(it) },
        "item_colour" to colour,
        "availability" to availability,
    )
)
