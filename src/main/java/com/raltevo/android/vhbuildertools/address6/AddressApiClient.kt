package com.raltevo.android.vhbuildertools.address6

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.ey.ServiceFactory
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.productrepository.UrlUtils
import retrofit2.Call

/**
 * Runs the address book's calls ([AddressBookApi]) through [ServiceWrapper]: each call is timed
 * under its mPulse tag and a failure is reported as its non-fatal event. The service is built on
 * first use, against the BFF endpoint of the current settings.
 */
class AddressApiClient : ServiceWrapper() {
    private val service: AddressBookApi by lazy { create() }

    /**
     * Sends the call [serviceCall] makes (a deferred service call such as
     * `{ getService(client).getAddresses() }`) and answers [callback] with its body text.
     */
    fun executeCall(serviceCall: () -> Any?, callback: ResponseCallback, timingTag: String?, errorEvent: String) =
        callWithErrorEvent({ serviceCall() as Call<*> }, callback, timingTag, errorEvent)

    /** [executeCall] under the name the save path uses. */
    fun performCall(serviceCall: () -> Any?, callback: ResponseCallback, timingTag: String?, errorEvent: String) =
        executeCall(serviceCall, callback, timingTag, errorEvent)

    /** [executeCall] under the name the address check uses. */
    fun enqueue(serviceCall: () -> Any?, callback: ResponseCallback, timingTag: String?, errorEvent: String) =
        executeCall(serviceCall, callback, timingTag, errorEvent)

    companion object {
        /** The address book service [client] calls through. */
        @JvmStatic
        fun getService(client: AddressApiClient): AddressBookApi = client.service

        private fun create(): AddressBookApi {
            val endpoint = RemoteConfig.getInstance().endpoint(false)
            val baseUrl = UrlUtils.ensureTrailingSlash(
                endpoint?.protocol() + "://" + endpoint?.host() + ":" + endpoint?.port() + endpoint?.path()
            )
            return ServiceFactory.createServiceWithAppCheck(AddressBookApi::class.java, baseUrl, true) as AddressBookApi
        }
    }
}
