/*
 * Passes single boolean lookups by key straight through to a given RemoteConfig.
 */
package com.raltevo.android.vhbuildertools.config

import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

/** Reads single values from [RemoteConfig]. */
object ConfigReader {
    /**
     * Adds no default or fallback; the result is whatever config returns for key.
     */
    fun getBoolean(config: RemoteConfig, key: String): Boolean = config.getBoolean(key)
}
