package com.raltevo.android.vhbuildertools.remoteconfig

import java.lang.reflect.ParameterizedType

/**
 * Typed reads of Firebase Remote Config values ([RemoteConfigReader] reads them from Firebase and
 * parses JSON values with Moshi).
 */
interface RemoteConfigService {
    /** Whether the flag [key] is set (reads it as a boolean). */
    fun hasKey(key: String): Boolean

    /** The JSON value [key] parsed as [classType], or null when it is missing or malformed. */
    fun <T> getObject(classType: Class<T>, key: String): T?

    /** The JSON value [key] parsed as the parameterized [type], or null when it is missing or malformed. */
    fun getObjectOfType(key: String, type: ParameterizedType): Any?

    /** The flag [key]; false when unset. */
    fun getBoolean(key: String): Boolean = hasKey(key)
}
