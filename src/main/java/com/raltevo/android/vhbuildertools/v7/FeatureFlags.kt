package com.raltevo.android.vhbuildertools.v7

import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

/**
 * The remotely switched feature flags as the service factory reads them: [isEnabled] is the
 * app's [com.raltevo.android.vhbuildertools.config2.FeatureFlags.Flags] check of a Remote Config key.
 */
object FeatureFlags {

    /** Whether [config] has the flag [key] on. */
    @JvmStatic
    fun isEnabled(config: RemoteConfig, key: String): Boolean =
        com.raltevo.android.vhbuildertools.config2.FeatureFlags.instance.isEnabled(config, key)
}
