/*
 * Builds the recommendation_carousel_click event from a product ID and an optional widget ID,
 * which stays null when it is omitted.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.B

@Suppress("FunctionName")
class RecommendationCarouselClickEvent(
    productId: String,
    widgetId: String? = null
) : AnalyticsEvent(
    "recommendation_carousel_click",
    B(
        "ProductID" to productId,
        "WidgetID" to widgetId
    )
)
