package com.raltevo.android.vhbuildertools.brand

import com.raltevo.android.vhbuildertools.injection.AppContextHolder

/**
 * What the app knows of the brand it was built for: the [Brand] the application component provides
 * (the manifest's `brand` meta-data).
 */
object FeatureFlags {

    /** The brand of this build. */
    @JvmStatic
    fun brand(): Brand = AppContextHolder.getComponent().d.get()

    /** The brand code the services and request headers take. */
    @JvmStatic
    fun brandCode(): String = brand().code

    /** The key of this build's brand in per-brand config (the remote-config JSON, Firebase). */
    @JvmStatic
    fun appNameForFirebase(holder: AppFeatureHolder): String = holder.current.key()

    /** The per-brand config key of the brand with service code [code]; null for a code no brand has. */
    @JvmStatic
    fun appNameForCode(code: String?): String? = Brand.values().firstOrNull { it.code == code }?.key()

    /** The [Brand.code] an override brand code names (matched ignoring case); null for a code no brand has. */
    @JvmStatic
    fun toBrandKey(code: String?): String? = Brand.values().firstOrNull { it.code.equals(code, ignoreCase = true) }?.code

    /** Same as [appNameForCode]: the config key of the brand an override brand code names. */
    @JvmStatic
    fun resolveBrand(code: String?): String? = appNameForCode(code)

    /**
     * The trading title this build's accounts carry (a customer's `accountTradingTitleId`): taken as
     * the brand's service code.
     */
    @JvmStatic
    fun getTradingTitleId(): String = brandCode()

    /** The name screens show for the brand whose trading title is [code]; empty for a code no brand has. */
    @JvmStatic
    fun getTradingTitleName(code: String?): String =
        Brand.values().firstOrNull { it.code == code }?.displayName() ?: ""

    /** [brand]'s name as screens show it. */
    @JvmStatic
    fun getBrandName(brand: Brand): String = brand.displayName()

    /** The name of [brand]'s loyalty programme ("Perks", "Rewards"); empty for a brand without one. */
    @JvmStatic
    fun getSecondaryName(brand: Brand): String = when (brand) {
        Brand.SIMPLYBE -> "Perks"
        Brand.JDWILLIAMS -> "Rewards"
        else -> ""
    }
}
