package com.raltevo.android.vhbuildertools.promotion

import java.io.Serializable

/**
 * What a tap or view on a CMS promotion (banner, carousel, influencer tile) is reported with:
 * the promotion's id ([type]) and name ([value]), the list it sits in and that list's position on
 * the page, and the tapped item's name and position in the list.
 *
 * The promotion events read the same values under their analytics names.
 */
data class Anonymous(
    val type: String,
    val value: String,
    val listName: String,
    val listPosition: Int,
    val itemName: String,
    val itemPosition: Int
) : Serializable {
    val promotionId: String get() = type
    val promotionName: String get() = value
    val creativeName: String get() = listName
    val position: Int get() = listPosition
    val creativeSlot: String get() = itemName
}
