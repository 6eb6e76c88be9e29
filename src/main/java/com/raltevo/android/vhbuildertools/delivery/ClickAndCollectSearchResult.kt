/*
 * Groups the parcel shops found by a search with nullable coordinates and the text the search was
 * for.
 */
package com.raltevo.android.vhbuildertools.delivery

import com.raltevo.android.vhbuildertools.parcelshop.model.ParcelShop
import java.io.Serializable

data class ClickAndCollectSearchResult(
    val lat: Double?,
    val lng: Double?,
    val resultFor: String,
    val parcelShops: List<ParcelShop>
) : Serializable
