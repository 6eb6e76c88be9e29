package com.raltevo.android.vhbuildertools.features

import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

/** Feature switches read from [RemoteConfig] by the account and product screens. */
object FeatureFlags {

    /** Whether the rewards (loyalty) programme is on: the Remote Config flag "loyaltyEnabled". */
    @JvmStatic
    fun isLoyaltyEnabled(): Boolean = RemoteConfig.instance.isEnabled("loyaltyEnabled")

    /**
     * The tag screen tracking logs under: the Firebase event name
     * [com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker.trackScreenView] sends.
     */
    @JvmStatic
    fun screenTag(): String = "screen_view"
}
