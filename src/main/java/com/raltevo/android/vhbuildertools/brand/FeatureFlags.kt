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
}
