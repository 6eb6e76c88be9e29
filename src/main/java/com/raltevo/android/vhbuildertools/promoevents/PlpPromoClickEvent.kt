package com.raltevo.android.vhbuildertools.promoevents

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.helpers.toBundle
import uk.co.ralvavio.nbrownapp.utils.LinkDestination

/** A promotion on a product list was tapped: the promotion is named by where its link leads. */
class PlpPromoClickEvent(destination: LinkDestination) : AnalyticsEvent(
    name = "select_promotion",
    params = toBundle(
        "promotion_name" to destination.path,
        "link_url" to destination.url,
        "location_id" to "plp"
    )
)
