/*
 * Holds one product's display and analytics data as a list item; itemType comes from the
 * constructor and defaults to 1, and the class is Serializable. equals compares exactly the fields
 * that hashCode mixes in, so equal items always hash alike, and two items can be equal while their
 * price, offerNumber or productVariantCode differ. toAnalyticsProduct copies sku, name and price
 * into a ListItem.
 */
package com.raltevo.android.vhbuildertools.productlist

import java.io.Serializable

import com.raltevo.android.vhbuildertools.analytics3.ListItem
import com.raltevo.android.vhbuildertools.influence.InfluencerListItem

class ProductItem(
    val imageUrl: String,
    val name: String,
    val displayPrice: String,
    val price: Float,
    val sku: String,
    val offerNumber: String?,
    val wasPrice: String?,
    val savingPrice: String?,
    var isInWishlist: Boolean,
    val ratings: Float,
    val reviewCount: Int,
    val isMultipleColours: Boolean,
    val positionForAnalytics: Int? = null,
    val productVariantCode: String? = null,
    private val type: Int = 1
) : InfluencerListItem, Serializable {
    override val itemType: Int = type

    // Two items are equal when the fields used in hashCode match
    override fun equals(other: Any?): Boolean = other is ProductItem &&
        imageUrl == other.imageUrl && name == other.name && displayPrice == other.displayPrice &&
        sku == other.sku && wasPrice == other.wasPrice && savingPrice == other.savingPrice &&
        isInWishlist == other.isInWishlist && ratings == other.ratings && reviewCount == other.reviewCount &&
        isMultipleColours == other.isMultipleColours && positionForAnalytics == other.positionForAnalytics &&
        itemType == other.itemType

    // Leaves out price, offerNumber and productVariantCode
    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + displayPrice.hashCode()
        result = 31 * result + sku.hashCode()
        result = 31 * result + (wasPrice?.hashCode() ?: 0)
        result = 31 * result + (savingPrice?.hashCode() ?: 0)
        // isInWishlist is a var, so changing it after the item is placed in a hash-based set, or
        // used as a map key, changes its hash and lookups will no longer find it.
        result = 31 * result + isInWishlist.hashCode()
        result = 31 * result + ratings.hashCode()
        result = 31 * result + reviewCount
        result = 31 * result + isMultipleColours.hashCode()
        result = 31 * result + (positionForAnalytics?.hashCode() ?: 0)
        result = 31 * result + itemType
        return result
    }

    fun toAnalyticsProduct() = ListItem(
        id = sku,
        name = name,
        price = price
    )
}
