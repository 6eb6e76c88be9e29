/*
 * Runs a deferred service call by enqueuing it with a ServiceCallback. invoke returns as soon as
 * the call is queued, and results reach the callback asynchronously.
 */
package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import retrofit2.Call
internal class ServiceCallCoroutine(
    private val serviceCall: () -> Call<Any>,
    private val client: LoyaltyRepository,
    private val callback: ResponseCallback
) {
    suspend operator fun invoke() {
        serviceCall().enqueue(ServiceCallback(client, callback))
    }
}
