/*
 * Handles a tap on a product tile in a home feed carousel. It reports the click, records a
 * product-details analytics event and opens the product by SKU.
 */
package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.impressions.ActivityOriginOld
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.navigation.getNavigator

class CarouselProductClickHandler(
    private val homeFeedFragment: HomeFeedFragment
) : (ProductItem, Int, HomeScreenItem, ActivityOriginOld) -> Unit {

    override fun invoke(product: ProductItem, position: Int, item: HomeScreenItem, origin: ActivityOriginOld) {
        // The position arrives zero-based and is sent to analytics one-based, so the first tile,
        // 0, is reported as 1.
        val pos = position + 1
        homeFeedFragment.crashlyticsInterface.sendButtonClick(
            "CAROUSEL-PRODUCT-OPEN",
            mapOf("sku" to product.sku)
        )
        homeFeedFragment.viewModel.trackProductClick(product, pos, item, "HOME")
        // Navigation is skipped if mainActivity or its navigator is null.
        homeFeedFragment.mainActivity?.getNavigator()?.openProduct(product.sku)
    }
}
