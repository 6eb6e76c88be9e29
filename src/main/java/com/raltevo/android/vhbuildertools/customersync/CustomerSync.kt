package com.raltevo.android.vhbuildertools.customersync

import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.ey.ServiceFactory
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.productrepository.UrlUtils

/**
 * Fetches the signed-in customer's details from the customer service. The callback's onSuccess
 * gets a [CustomerDetailsResponse]; onError gets the code and message the service gave (a lost
 * connection as BagError.NETWORK_ERROR). Sign-in, checkout, payment and the loyalty page call it
 * under their own names ([fetch], [fetchCustomerDetails], [getCustomerDetails]).
 */
class CustomerSync(val service: CustomerDetailsApi) : ServiceWrapper() {

    companion object {
        /**
         * A new service on the configured endpoint. [checkSignedIn] goes to the auth interceptor:
         * when true a request is sent with the user's token only once the app counts the user as
         * signed in; right after a login (before that state is published) callers pass false.
         */
        @JvmStatic
        fun getInstance(checkSignedIn: Boolean): CustomerSync {
            val endpoint = RemoteConfig.instance.getEndpoint(false)
            val endpointVal =
                "${endpoint?.protocol}://${endpoint?.host}:${endpoint?.port}${endpoint?.path}"
            return CustomerSync(
                ServiceFactory.createServiceWithAppCheck(
                    CustomerDetailsApi::class.java,
                    UrlUtils.ensureTrailingSlash(endpointVal) + "customer-service/",
                    checkSignedIn
                )
            )
        }
    }

    /**
     * Requests the customer's details; the result reaches [callback] on the main thread.
     * [mockCreditAccount] is the credit-account choice callers make for the mock environment; the
     * code bundles no customer-details mock, so every environment asks the service.
     */
    @Suppress("UNUSED_PARAMETER")
    fun fetch(callback: ResponseCallback, mockCreditAccount: Boolean) {
        callForType(
            { service.getCustomerDetails(true, "application/json", "application/json") },
            callback,
            CustomerDetailsResponse::class.java
        )
    }

    /** [fetch] under the name checkout and payment call. */
    fun fetchCustomerDetails(callback: ResponseCallback, mockCreditAccount: Boolean) =
        fetch(callback, mockCreditAccount)

    /** [fetch] under the name the loyalty page calls. */
    fun getCustomerDetails(callback: ResponseCallback, mockCreditAccount: Boolean) =
        fetch(callback, mockCreditAccount)
}
