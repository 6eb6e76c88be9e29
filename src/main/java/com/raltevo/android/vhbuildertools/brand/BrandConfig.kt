package com.raltevo.android.vhbuildertools.brand

import com.raltevo.android.vhbuildertools.addressformat.AddressFormat
import com.raltevo.android.vhbuildertools.config.FeatureFlags

/** The brand settings the checkout's delivery page reads. */
object BrandConfig {

    /** The brand's address region: [FeatureFlags.addressFormat]. */
    @JvmStatic
    fun getRegion(): AddressFormat = FeatureFlags.addressFormat()
}
