package com.raltevo.android.vhbuildertools.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.raltevo.android.vhbuildertools.config2.FeatureFlags

/**
 * The AppsFlyer events the bag page logs: a bag line saved to the wish list, and the lists of
 * content ids and types the checkout event carries. Nothing is logged when AppsFlyer is off for
 * this build.
 */
class BagAnalyticsSession private constructor() {

    /** Logs af_add_to_wishlist for the line [sku] at [price] in [category]. */
    fun trackAddToWishList(context: Context, price: Number?, sku: String?, category: String?) {
        if (!FeatureFlags.isAppsFlyerEnabled()) return
        val values = HashMap<String, Any>()
        price?.let { values["af_price"] = it }
        sku?.let { values["af_content_id"] = it }
        category?.let { values["af_content_type"] = it }
        values["af_currency"] = "GBP"
        AppsFlyerLib.getInstance().logEvent(context, "af_add_to_wishlist", values)
    }

    companion object {
        private val instance = BagAnalyticsSession()

        @JvmStatic
        fun getInstance(): BagAnalyticsSession = instance

        /** A list as one AppsFlyer parameter value: its entries joined by commas, e.g. "A1,B2". */
        @JvmStatic
        fun formatList(values: List<String>): String = values.joinToString(",")
    }
}
