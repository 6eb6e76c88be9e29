package com.raltevo.android.vhbuildertools.configreader

import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

/** Reads single values from [RemoteConfig]. */
object ConfigValues {
    /** The string under [key]; empty when it is not set. */
    fun getString(config: RemoteConfig, key: String): String = config.getString(key)
}
