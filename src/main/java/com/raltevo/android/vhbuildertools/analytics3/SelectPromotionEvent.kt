/*
 * Reports a tapped promotion as "select_promotion"; creative_slot is the zero-based index plus
 * one, so index 0 is sent as slot 1.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class SelectPromotionEvent(
    promotionId: String,
    promotionName: String,
    creativeName: String,
    index: Int
) : AnalyticsEvent(
    name = "select_promotion",
    params = toBundle(
        "promotion_id" to promotionId,
        "promotion_name" to promotionName,
        "creative_name" to creativeName,
        "creative_slot" to index + 1
    )
)
