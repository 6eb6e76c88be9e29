package com.raltevo.android.vhbuildertools.productrepository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.raltevo.android.vhbuildertools.config.EndpointConfig
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData

/**
 * The app's view of Firebase Remote Config: feature flags ("feature_..." and others) and the
 * strings, numbers and JSON blobs the screens read by key. A key that is not set reads as the
 * Remote Config defaults: "" , false, 0.
 *
 * One instance, reached as `RemoteConfig.getInstance()`, `RemoteConfig.instance` or (under the
 * name [AppContextHolder]) `AppContextHolder.context` / `.current` / `.settings` / `.remoteConfig`.
 */
class RemoteConfig private constructor(private val firebaseRemoteConfig: FirebaseRemoteConfig) {

    /**
     * Whether this start's remote-config values have been fetched: true when they were, false when
     * the fetch failed (the defaults stand), null while unknown. The start screen clears it and
     * waits for it (as [remoteStatus]).
     */
    val values: MutableLiveData<Boolean?> = MutableLiveData()

    /** [values], under the name the start screen uses. */
    val remoteStatus: MutableLiveData<Boolean?>
        get() = values

    fun getString(key: String): String = firebaseRemoteConfig.getString(key)

    fun getBoolean(key: String): Boolean = firebaseRemoteConfig.getBoolean(key)

    /** Whether the flag [key] is on. */
    fun isEnabled(key: String): Boolean = getBoolean(key)

    /** Whether the feature flag [key] is on. */
    fun isFeatureEnabled(key: String): Boolean = getBoolean(key)

    /** Whether no value is set for [key] (it reads as Remote Config's empty default). */
    fun isKeyMissing(key: String): Boolean = getString(key).isEmpty()

    /** [key] as a number, as Remote Config's `getLong` reads it; 0 when unset or not a number. */
    fun getValue(key: String): Long = getString(key).trim().toLongOrNull() ?: 0L

    /** Same as [getValue]: [key] as a number, 0 when unset or not a number. */
    fun getLong(key: String): Long = getValue(key)

    /** Where this start's fetch stands ([RemoteConfigFetchState]): `remoteConfig.fetchStatus.code`. */
    val remoteConfig: RemoteConfigFetchState
        get() = RemoteConfigFetchState(this)

    /** [key] as a whole number; 0 when unset or not a number. */
    fun getInt(key: String): Int = getString(key).trim().toIntOrNull() ?: 0

    /** [key] as a number; 0.0 when unset or not a number. */
    fun getDouble(key: String): Double = getString(key).trim().toDoubleOrNull() ?: 0.0

    /**
     * The BFF endpoint (scheme/protocol, host, port, path) kept as JSON under [BFF_ENDPOINT_KEY];
     * every BFF service ("cart", "delivery-info-service/", "product-detail-service/" ...) is joined
     * to its path by the caller. Callers pass [isPartialPath] (true from the product and search
     * services, false from the others); the endpoint is the same either way. Null when the value
     * is unset or is not an endpoint.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getEndpoint(isPartialPath: Boolean): EndpointConfig? =
        try {
            getString(BFF_ENDPOINT_KEY).takeIf { it.isNotBlank() }?.let { Gson().fromJson(it, EndpointConfig::class.java) }
        } catch (e: RuntimeException) {
            null
        }

    /** [getEndpoint], under the names other service factories use. */
    fun endpoint(isPartialPath: Boolean): EndpointConfig? = getEndpoint(isPartialPath)

    /** [getEndpoint], under the names other service factories use. */
    fun getEndpointConfig(isPartialPath: Boolean): EndpointConfig? = getEndpoint(isPartialPath)

    companion object {
        /** The Remote Config key the BFF endpoint's JSON is kept under. */
        const val BFF_ENDPOINT_KEY = "bffServiceEndpointConfig"

        @JvmField
        val instance = RemoteConfig(FirebaseRemoteConfig.getInstance())

        @JvmField
        val context = instance

        @JvmField
        val current = instance

        @JvmField
        val settings = instance

        @JvmField
        val remoteConfig = instance

        @JvmStatic
        fun getInstance(): RemoteConfig = instance

        fun instance(): RemoteConfig = instance

        /** Whether the feature flag [key] is on. */
        fun isFeatureEnabled(key: String): Boolean = instance.isFeatureEnabled(key)
    }
}

/**
 * Where this start's Remote Config fetch stands, read as `remoteConfig.fetchStatus.code` with
 * Firebase's last-fetch-status codes: [NO_FETCH_YET] while [RemoteConfig.values] is unknown,
 * [SUCCESS] once fetched, [FAILURE] when the fetch failed and the defaults stand.
 */
class RemoteConfigFetchState(private val config: RemoteConfig) {

    /** The status of the last fetch. */
    val fetchStatus: FetchStatus
        get() = FetchStatus(
            when (config.values.value) {
                null -> NO_FETCH_YET
                true -> SUCCESS
                false -> FAILURE
            }
        )

    /** A last-fetch status: [code] is one of the codes above. */
    data class FetchStatus(val code: Int)

    companion object {
        const val SUCCESS = -1
        const val NO_FETCH_YET = 0
        const val FAILURE = 1
    }
}
