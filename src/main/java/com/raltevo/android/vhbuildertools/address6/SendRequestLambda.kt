/*
 * Wraps a sendRequest call on the address service, built from the given client, as a deferred
 * Function0.
 */
package com.raltevo.android.vhbuildertools.address6

import com.raltevo.android.vhbuildertools.addresses.AddressRequest

class SendRequestLambda(
    private val apiClient: AddressApiClient,
    private val request: AddressRequest
) : Function0<Any?> {

    override fun invoke(): Any? = AddressApiClient.getService(apiClient).sendRequest(request)

}
