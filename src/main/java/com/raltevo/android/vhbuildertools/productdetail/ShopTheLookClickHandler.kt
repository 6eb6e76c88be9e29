/*
 * Tracks a shop_the_look_image event tagged with the carousel's analyticsTitle, then opens the
 * main tab at its beInspiredPosition.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.config2.EventData

class ShopTheLookClickHandler(private val fragment: ProductDetailsFragment, private val carouselModel: PdpCarouselModel) : () -> Unit {
    override fun invoke() {
        fragment.analyticsTracker.trackEvent(EventData(event = "shop_the_look_image", mediaName = carouselModel.analyticsTitle))
        fragment.mainActivity?.navigator()?.openMainTab(true, carouselModel.beInspiredPosition)
    }
}
