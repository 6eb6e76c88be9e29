/*
 * Handles a tap on a carousel product. It records a recommendation click for carousel type 2,
 * using the first five SKU characters as product id, then opens that product's details.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.analytics3.RecommendationCarouselClickEvent
import com.raltevo.android.vhbuildertools.productlist.ProductItem

class ProductClickAction(
    private val pdpCarouselModel: PdpCarouselModel,
    private val fragment: ProductDetailsFragment
) : (ProductItem, Int) -> Unit {
    override fun invoke(product: ProductItem, position: Int) {
        // Only this carousel type reports the click
        if (pdpCarouselModel.carouselType == 2) {
            fragment.productViewModel.analyticsService.trackEvent(
                RecommendationCarouselClickEvent(productId = product.sku.substring(0, 5))
            )
        }
        // Navigation runs for every carousel type and is skipped when the activity or its
        // navigator is null.
        fragment.mainActivity?.navigator?.openProductDetails(product.sku)
    }
}
