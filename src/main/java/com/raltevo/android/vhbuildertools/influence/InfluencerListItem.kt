package com.raltevo.android.vhbuildertools.influence

/**
 * A row of an influencer page or a product-tile list. The adapters pick the row layout from
 * [viewType]; product tiles name the same number [itemType], so each defaults to the other and an
 * item overrides one of them.
 */
interface InfluencerListItem {
    val viewType: Int get() = itemType
    val itemType: Int get() = viewType
}
