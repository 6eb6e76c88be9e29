/*
 * Reports a product page view; the Float value passes through roundToCents, so 19.99f, which
 * widens to 19.9899997…, is sent as 19.99, and null as 0.0.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class ViewItemEvent(
    isLandingPDPEvent: String,
    currency: String,
    value: Float?,
    pdpItems:List<EcommerceItem>
) : AnalyticsEvent(
    name = "view_item",
    params = toBundle(
        "LandingPDP_Page" to isLandingPDPEvent,
        "currency" to currency,
        "value" to value.roundToCents(),
        "items" to pdpItems.map { it.toBundle() }
    )
)
