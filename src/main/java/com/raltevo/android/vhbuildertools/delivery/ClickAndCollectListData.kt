/*
 * Holds one parcel shop row for display: identifier, distance, name, image resource id, address,
 * and opening times in a display form and a read form. It is serializable, and its selection flag
 * is the only property that can change after construction.
 */
package com.raltevo.android.vhbuildertools.delivery

import com.raltevo.android.vhbuildertools.parcelshop.model.ParcelShopAddress
import java.io.Serializable

data class ClickAndCollectListData(
    val id: String,
    var isSelected: Boolean,
    val distanceMiles: String,
    val shopName: String,
    val shopImageId: Int,
    val address: ParcelShopAddress,
    val openingDatetimeDisplay: String,
    val openingDatetimeRead: String
) : Serializable
