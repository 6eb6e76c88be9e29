package com.raltevo.android.vhbuildertools.cart

import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectSearchResult
import com.raltevo.android.vhbuildertools.parcelshop.model.ParcelShop

/** Builds the click & collect screen's search results. */
object ClickAndCollectHelpers {

    /**
     * A search result for [resultFor] (the postcode or place searched) without coordinates, as it
     * is rebuilt from saved state; no [parcelShops] gives an empty list.
     */
    @JvmStatic
    fun createSearchResult(resultFor: String, parcelShops: List<ParcelShop>?): ClickAndCollectSearchResult =
        ClickAndCollectSearchResult(null, null, resultFor, parcelShops ?: emptyList())
}
