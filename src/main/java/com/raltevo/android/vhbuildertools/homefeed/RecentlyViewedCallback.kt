/*
 * Handles the search result for one home row. On error the row is removed. On success the
 * placeholders are dropped, and the row is kept only if it has enough products.
 */
package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.cart.CartBase
import com.raltevo.android.vhbuildertools.productmodels.CatalogueSearchResponseObject
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem

class RecentlyViewedCallback(
    val adapter: HomeScreenAdapter,
    val homeScreenItem: HomeScreenItem
): CartBase {

    override fun onError(i: Int, message: String) {
        adapter.removeItem(homeScreenItem)
    }

    override fun onSuccess(response: Any) {
        response as CatalogueSearchResponseObject
        homeScreenItem.products().removeIf(ItemTypeFilterLambda)
        val productTileModels = response.productTileModels
        // At least three tiles are needed, so two results remove the row while three are appended
        // and the row is redrawn.
        if (productTileModels.size < 3) {
            adapter.removeItem(homeScreenItem)
        } else {
            homeScreenItem.products().addAll(productTileModels)
            adapter.refreshRow(adapter.asyncListDiffer.currentList.indexOf(homeScreenItem))
        }
    }
}
