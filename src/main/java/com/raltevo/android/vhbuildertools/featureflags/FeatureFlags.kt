package com.raltevo.android.vhbuildertools.featureflags

import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

/** Feature values the product service calls read from Remote Config each time they are used. */
object FeatureFlags {

    /**
     * The version segment of the product-detail-service paths (`product/{version}/{code}`,
     * `products/{version}`): the Remote Config value "productServiceVersion", read on every call.
     */
    @JvmStatic
    val productServiceVersion: String
        get() = RemoteConfig.instance.getString("productServiceVersion")

    /** The postal format of this build's addresses ([com.raltevo.android.vhbuildertools.config.FeatureFlags.addressFormat]). */
    @JvmStatic
    fun addressFormat(): com.raltevo.android.vhbuildertools.addressformat.AddressFormat =
        com.raltevo.android.vhbuildertools.config.FeatureFlags.addressFormat()
}
