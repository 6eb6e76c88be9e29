package com.raltevo.android.vhbuildertools.locale

import com.raltevo.android.vhbuildertools.addressformat.AddressFormat
import com.raltevo.android.vhbuildertools.config.FeatureFlags

/** The country the shop sells in: Ireland for the Irish brand's build, the UK otherwise. */
object CountryConfig {

    /** Whether this build is the Irish site (its addresses use the Irish format). */
    @JvmStatic
    fun isIrishSite(): Boolean = FeatureFlags.addressFormat() == AddressFormat.IRISH

    /** The site's currency code: EUR on the Irish site, GBP otherwise. */
    @JvmStatic
    fun getCurrency(): String = if (isIrishSite()) "EUR" else "GBP"
}
