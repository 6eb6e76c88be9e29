package com.raltevo.android.vhbuildertools.settings

import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

/** The string value [key] of [config] ("" when unset). */
fun readString(config: RemoteConfig, key: String): String = config.getString(key)

/**
 * The remote-config reads under the holder's name (`SettingsReader.readString(ConfigHolder.instance,
 * key)`): the holder stands for the app's one Remote Config.
 */
object SettingsReader {
    /** The Remote Config string [key] ("" when unset); [holder] only names the config. */
    @JvmStatic
    fun readString(@Suppress("UNUSED_PARAMETER") holder: com.raltevo.android.vhbuildertools.config.ConfigHolderCompanion, key: String): String =
        RemoteConfig.instance().getString(key)
}
