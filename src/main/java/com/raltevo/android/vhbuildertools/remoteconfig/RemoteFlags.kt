package com.raltevo.android.vhbuildertools.remoteconfig

import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

/** The app's feature flags, read from its one [RemoteConfig] (the sign-in code checks its flags here). */
object RemoteFlags {
    /** The app's [RemoteConfig]. */
    @JvmStatic
    val config: RemoteConfig
        get() = RemoteConfig.getInstance()
}
