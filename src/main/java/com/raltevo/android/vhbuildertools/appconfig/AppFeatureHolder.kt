package com.raltevo.android.vhbuildertools.appconfig

import com.raltevo.android.vhbuildertools.brand.FeatureFlags

/** The app's brand lookups by code, as the payment page's links use them. */
object AppFeatureHolder {
    /**
     * The brand code [code] names, matched ignoring case ([FeatureFlags.toBrandKey]); a code no
     * brand has is passed on as it is.
     */
    fun normaliseCountryCode(code: String): String = FeatureFlags.toBrandKey(code) ?: code

    /** The site's currency code for analytics events ([com.raltevo.android.vhbuildertools.locale.CountryConfig.getCurrency]). */
    @JvmStatic
    fun getCurrencyCode(): String = com.raltevo.android.vhbuildertools.locale.CountryConfig.getCurrency()
}
