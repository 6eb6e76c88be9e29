/*
 * Builds a "recommendation_carousel_scroll" event with the direction's label as the value and an
 * optional widget id, which is null by default.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class RecommendationCarouselScrollEvent(direction: Direction, widgetId: String? = null) :
    AnalyticsEvent(
        "recommendation_carousel_scroll",
        toBundle(
            "Interaction_Value" to direction.label(),
            "WidgetID" to widgetId,
        ),
    )
