package com.raltevo.android.vhbuildertools.influence

import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.productlist.ProductCardViewHolder
import com.raltevo.android.vhbuildertools.viewbinding.ItemProductTileBinding

/*
 * The names the influencer page's first-commit classes call, joined to the tree's own members.
 */

/**
 * A product tile holder with the influencer page's listeners, which take a price: a tile without
 * one reports 0 and one without an offer number an empty one (as the product grid's tiles do).
 */
internal fun ProductCardViewHolder(
    binding: ItemProductTileBinding,
    onItemClick: (String, String, Float, Int) -> Unit,
    onWishlistClick: (String, String, Float, EventData, String, ProductCardViewHolder) -> Boolean
): ProductCardViewHolder = ProductCardViewHolder(
    binding = binding,
    onItemClick = { sku, name, price, index -> onItemClick(sku, name, price ?: 0f, index) },
    onWishlistClick = { sku, name, price, eventData, offerNumber, holder ->
        onWishlistClick(sku, name, price ?: 0f, eventData, offerNumber.orEmpty(), holder)
    }
)

/** Sends [eventData] to Firebase Analytics ([AnalyticsTracker.trackEventData]). */
internal fun AnalyticsTracker.logEvent(eventData: EventData) = trackEventData(eventData)

/**
 * A product-tile click event: [category] is the event, [action] the page, [label] the product's
 * name, [product] its five-character number and [value] its price. Guessed mapping onto
 * EventData's fields: category -> eventName, action -> page, label -> itemName,
 * product -> itemId, value -> price.
 */
internal fun EventData(
    category: String,
    action: String,
    label: String?,
    product: String?,
    value: Float?
): EventData = EventData(
    eventName = category,
    page = action,
    itemId = product,
    itemName = label,
    price = value
)
