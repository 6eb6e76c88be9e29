/*
 * Wraps a sendBatch call on the address service, built from the given client, as a deferred
 * Function0.
 */
package com.raltevo.android.vhbuildertools.address6

import com.raltevo.android.vhbuildertools.addresses.AddressBatchRequest

class BatchRequestLambda(
    private val apiClient: AddressApiClient,
    private val request: AddressBatchRequest
) : Function0<Any?> {

    override fun invoke(): Any? = AddressApiClient.getService(apiClient).sendBatch(request)

}
