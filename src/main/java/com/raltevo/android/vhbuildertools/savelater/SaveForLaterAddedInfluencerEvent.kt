/*
 * Builds the analytics event for adding a product to save-for-later, with its location set by the
 * influencer title.
 */
package com.raltevo.android.vhbuildertools.savelater

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.helpers.toBundle
import com.raltevo.android.vhbuildertools.settings.CategoryMapper
import uk.co.ralvavio.nbrownapp.utils.Sku

/**
 * The title is used unchanged, so an influencerTitle of "Summer Edit" gives Location "Custom PLP -
 * Summer Edit", with no Carousel suffix.
 */
class SaveForLaterAddedInfluencerEvent(sku: Sku, influencerTitle: String) : AnalyticsEvent(
    name = "save_for_later_interaction",
    params = toBundle(
        "Interaction_Value" to "Added",
        "ProductID" to CategoryMapper.mapSku(sku).productId,
        "Location" to "Custom PLP - $influencerTitle"
    )
)
