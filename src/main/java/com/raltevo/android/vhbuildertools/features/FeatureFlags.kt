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

    /**
     * What the opt-out message (loyalty_opt_out_message, "You have opted out of %1$s. %2$s") names
     * first: this brand's loyalty programme ("Perks", "Rewards"), the name the opt-out button's
     * tracking label uses.
     */
    @JvmStatic
    fun optOutMessageFirstArgument(): String =
        com.raltevo.android.vhbuildertools.brand.FeatureFlags.getSecondaryName(
            com.raltevo.android.vhbuildertools.brand.AppFeatureHolder.current
        )

    /**
     * The sentence after it in the opt-out message: the Remote Config string "loyaltyOptOutMessage"
     * ("" when unset). Guess: the key is not in the code; it follows the loyalty keys' style.
     */
    @JvmStatic
    fun optOutMessageSecondArgument(): String = RemoteConfig.instance.getString("loyaltyOptOutMessage")
}
