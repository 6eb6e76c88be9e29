/*
 * Builds the analytics event for removing a product from save-for-later within a home screen
 * carousel.
 */
package com.raltevo.android.vhbuildertools.savelater

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.helpers.toBundle
import com.raltevo.android.vhbuildertools.settings.CategoryMapper
import uk.co.ralvavio.nbrownapp.utils.Sku

/**
 * ProductID comes from CategoryMapper.mapSku, and a carouselName of "Sale" gives Location "Home -
 * Sale Carousel" with Interaction_Value "Removed".
 */
class SaveForLaterRemovedHomeCarouselEvent(
    sku: Sku,
    carouselName: String
) : AnalyticsEvent(
    name = "save_for_later_interaction",
    params = toBundle(
        "Interaction_Value" to "Removed",
        "ProductID" to CategoryMapper.mapSku(sku).productId,
        "Location" to "Home - $carouselName Carousel"
    )
)
