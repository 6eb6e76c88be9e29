/*
 * Builds the analytics event for adding a product to save-for-later from a home screen carousel.
 */
package com.raltevo.android.vhbuildertools.savelater

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.helpers.toBundle
import com.raltevo.android.vhbuildertools.settings.CategoryMapper
import uk.co.ralvavio.nbrownapp.utils.Sku

/**
 * Uses the same event name as the Removed and Influencer variants, and a carouselName of "Sale"
 * gives Location "Home - Sale Carousel".
 */
class SaveForLaterAddedHomeCarouselEvent(
    sku: Sku,
    carouselName: String
) : AnalyticsEvent(
    name = "save_for_later_interaction",
    params = toBundle(
        "Interaction_Value" to "Added",
        "ProductID" to CategoryMapper.mapSku(sku).productId,
        "Location" to "Home - $carouselName Carousel"
    )
)
