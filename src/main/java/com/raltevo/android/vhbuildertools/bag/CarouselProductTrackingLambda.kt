/*
 * Handles a tap on a bag carousel product by opening its product page and then sending one
 * analytics event for the tap.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.productlist.ProductItem

class CarouselProductTrackingLambda(
    private val fragment: BagFragment,
    private val carouselType: String
) : (ProductItem, Int) -> Unit {
    override fun invoke(product: ProductItem, index: Int) {
        fragment.mainActivity?.navigator?.openProduct(product.sku)
        // Tracking runs even without an activity or navigator. The SKU must have at least five
        // characters, since only its first five are sent, and position is one-based, so index 0 is
        // sent as 1.
        val event = EventData(
            "product_details",
            "BAG_VIEW",
            product.name,
            product.sku.substring(0, 5),
            product.price,
            position = index + 1,
            carouselType = carouselType
        )
        TrackerProvider.instance.track(event)
    }
}
