/*
 * Appends four placeholder products to a home row and redraws that row at its current adapter
 * position.
 */
package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.productlist.ProductItem

/**
 * Add four placeholder items to the [ProductItem] list and refresh the row.
 */
internal fun addPlaceholderRows(homeScreenItem: HomeScreenItem, adapter: HomeScreenAdapter) {
    with (homeScreenItem) {
        products().addAll(ArrayList<ProductItem>().apply {
            repeat(4) {
                // Type 8 lets RecentlyViewedCallback strip these placeholders through
                // ItemTypeFilterLambda once real results arrive.
                add(ProductItem("", "", "", 0f, "", "", null, null, false, 0f, 0, false, type = 8))
            }
        })
        adapter.refreshRow(adapter.asyncListDiffer.currentList.indexOf(homeScreenItem))
    }
}
