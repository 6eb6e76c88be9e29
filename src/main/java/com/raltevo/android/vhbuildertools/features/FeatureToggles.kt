package com.raltevo.android.vhbuildertools.features

import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

/** Feature flags read from [RemoteConfig]. */
object FeatureToggles {
    /** The Remote Config the flags are read from. */
    @JvmField
    val instance: RemoteConfig = RemoteConfig.instance

    /** Whether the flag [key] is on in [config]. */
    fun isEnabled(config: RemoteConfig, key: String): Boolean = config.isEnabled(key)
}
