package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.address5.SessionDetailsRequest
import com.raltevo.android.vhbuildertools.bag3.CartServiceClient
import com.raltevo.android.vhbuildertools.bag3.CartUpdateCallback
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import retrofit2.Call
/*
 * The parts of a session-details update of the bag (checkout.SessionDetailsUpdateCoroutine):
 * the request, the answer, and the two answers given without a request.
 */

/** PUT cart/{cartId}/session-details on [client]: [request] for the bag of session [sessionToken]. */
class SessionCartRequest(
    private val client: CartServiceClient,
    private val sessionToken: String,
    private val request: SessionDetailsRequest
) : () -> Call<Any?> {
    override fun invoke(): Call<Any?> =
        CartServiceClient.untyped(client.api.updateSessionDetails(sessionToken, request))
}

/** The bag a session-details update returned: it becomes [service]'s current bag, then [callback] gets it. */
class SessionCartCallback(service: CartRepository, callback: ResponseCallback) :
    CartUpdateCallback(service, callback)

/** The mock environment's answer: [callback] gets the bag [cartObject] as it is kept. */
class SessionCartCoroutine(
    private val callback: ResponseCallback,
    private val cartObject: AddressLookupResponse
) {
    fun run() = callback.onSuccess(cartObject)
}

/** The answer without a bag session: [callback] gets NO_CACHE_OBJECT and no request is made. */
class SessionCartFallbackCoroutine(private val callback: ResponseCallback) {
    fun run() = callback.onError(BagError.NO_CACHE_OBJECT.code, BagError.NO_CACHE_OBJECT.message)
}
