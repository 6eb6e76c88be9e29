/*
 * Builds the analytics event for adding a product to save-for-later from a "Be Inspired" carousel.
 */
package com.raltevo.android.vhbuildertools.savelater

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.helpers.toBundle
import com.raltevo.android.vhbuildertools.settings.CategoryMapper
import uk.co.ralvavio.nbrownapp.utils.Sku

/**
 * ProductID goes through CategoryMapper.mapSku, and a carouselName of "Trending" gives Location
 * "Be Inspired - Trending Carousel".
 */
class SaveForLaterAddedCarouselEvent(sku: Sku, carouselName: String) : AnalyticsEvent(
    name = "save_for_later_interaction",
    params = toBundle(
        "Interaction_Value" to "Added",
        "ProductID" to CategoryMapper.mapSku(sku).productId,
        "Location" to "Be Inspired - $carouselName Carousel"
    )
)
