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

    /** Same as [appNameForCode]: the config key of the brand an override brand code names. */
    @JvmStatic
    fun resolveBrand(code: String?): String? = appNameForCode(code)
}
