package com.raltevo.android.vhbuildertools.productrepository

/**
 * Remote Config as the service factories read it: the app's [RemoteConfig] ([config]), and its
 * string values by key. Also known as [ConfigProvider] and [SettingsHolder].
 */
object RemoteConfigStore {
    /** The app's Remote Config. */
    @JvmStatic
    val config: RemoteConfig
        get() = RemoteConfig.instance

    /** [config], under the name the auth interceptor reads it by. */
    @JvmStatic
    val settings: RemoteConfig
        get() = config

    /** The string value of [key]; empty when unset. */
    @JvmStatic
    fun getString(key: String): String = config.getString(key)
}
