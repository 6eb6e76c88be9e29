package com.raltevo.android.vhbuildertools.address6

import com.google.gson.JsonParser
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.ey.ServiceFactory
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import retrofit2.Call

/**
 * Runs the legacy address form's Loqate lookups ([LoqateCaptureApi]) through [ServiceWrapper]:
 * the answer reaches the callback as an instance of the result class the caller names. The
 * service is built on first use.
 */
class AddressSearcher : ServiceWrapper() {
    private val service: LoqateCaptureApi by lazy {
        ServiceFactory.createService(LoqateCaptureApi::class.java, baseUrl())
    }

    /**
     * The lookup's host as Remote Config's "addressLookupConfig" names it (scheme, host and path,
     * as the address lookup service joins them), else [LOQATE_BASE_URL].
     */
    private fun baseUrl(): String = try {
        val config = JsonParser.parseString(RemoteConfig.getInstance().getString("addressLookupConfig")).asJsonObject
        config.get("scheme").asString + "://" + config.get("host").asString + config.get("path").asString
    } catch (e: Exception) {
        LOQATE_BASE_URL
    }

    /** Sends the call [serviceCall] makes (a deferred Find or Retrieve) and answers [callback] with a [resultType]. */
    fun enqueue(serviceCall: () -> Any?, callback: ResponseCallback, resultType: Class<*>) =
        callForType({ serviceCall() as Call<*> }, callback, resultType)

    companion object {
        /** Loqate's Address Capture host. */
        const val LOQATE_BASE_URL = "https://api.addressy.com/"

        /** The Loqate service [searcher] calls through. */
        @JvmStatic
        fun getService(searcher: AddressSearcher): LoqateCaptureApi = searcher.service
    }
}
