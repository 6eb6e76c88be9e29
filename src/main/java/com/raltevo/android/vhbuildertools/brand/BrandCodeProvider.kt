package com.raltevo.android.vhbuildertools.brand

/** The brand code of this build, as the payment-link and service lookups take it. */
object BrandCodeProvider {

    /** [Brand.code] of the brand the app component provides. */
    @JvmStatic
    fun getBrandCode(): String = FeatureFlags.brandCode()
}
