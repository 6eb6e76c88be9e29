/*
 * Remote config service that checks whether keys exist and turns stored JSON strings into typed
 * objects through the injected config source and Moshi instance. Every read or decoding failure is
 * turned into a null result.
 */
package com.raltevo.android.vhbuildertools.remoteconfig

import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.rm.e
import java.lang.reflect.ParameterizedType
class RemoteConfigReader(private val firebaseRemoteConfig: e, private val moshi: Moshi) :
    RemoteConfigService {

    /** The Firebase Remote Config values behind this reader (the Loqate key interceptor reads its key here). */
    val remoteConfig: e get() = firebaseRemoteConfig

    /**
     * The result comes directly from the config source's c for the key.
     */
    override fun hasKey(key: String) =
        firebaseRemoteConfig.c(key)


    /**
     * Reads the string for key through e and decodes it with the adapter that moshi.a returns for
     * classType. Any Exception in either step returns null, so a failure and a decoded null look
     * the same to the caller.
     */
    override fun <T> getObject(classType: Class<T>, key: String): T? =
        try {
            val json = firebaseRemoteConfig.e(key)
            moshi.a(classType).b(json)
        } catch (exception: Exception) {
            null
        }

    /**
     * Same as getObject but for a generic ParameterizedType, passing sp.e.a_3 and null as
     * moshi.c's other arguments. The result is untyped, so callers must cast it.
     */
    override fun getObjectOfType(key: String, type: ParameterizedType): Any? =
        try {
            val json = firebaseRemoteConfig.e(key)
            moshi.c(type, com.raltevo.android.vhbuildertools.sp.e.a_3, null).b(json)
        } catch (exception: Exception) {
            null
        }
}
