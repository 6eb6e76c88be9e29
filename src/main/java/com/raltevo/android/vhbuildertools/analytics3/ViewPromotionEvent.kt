/*
 * Takes the same inputs as SelectPromotionEvent but sends "view_promotion" for a promotion that is
 * shown; creative_slot is again index plus one.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class ViewPromotionEvent(
    promotionId: String,
    promotionName: String,
    creativeName: String,
    index: Int
) : AnalyticsEvent(
    name = "view_promotion",
    params = toBundle(
        "promotion_id" to promotionId,
        "promotion_name" to promotionName,
        "creative_name" to creativeName,
        "creative_slot" to index + 1
    )
)
