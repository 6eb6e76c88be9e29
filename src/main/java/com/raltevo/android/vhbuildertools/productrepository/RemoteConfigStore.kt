package com.raltevo.android.vhbuildertools.productrepository

/**
 * Remote Config as the service factories read it: the app's [RemoteConfig] ([config]), and its
 * string values by key.
 */
object RemoteConfigStore {
    /** The app's Remote Config. */
    @JvmStatic
    val config: RemoteConfig
        get() = RemoteConfig.instance

    /** The string value of [key]; empty when unset. */
    @JvmStatic
    fun getString(key: String): String = config.getString(key)
}
