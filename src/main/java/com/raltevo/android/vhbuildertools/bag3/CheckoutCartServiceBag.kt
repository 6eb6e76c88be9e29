package com.raltevo.android.vhbuildertools.bag3

import com.raltevo.android.vhbuildertools.address5.UpdateCartRequest
import com.raltevo.android.vhbuildertools.brand.FeatureFlags as BrandFlags
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.channel.SiteChannel

/*
 * The cart calls the bag page makes (loading the bag, changing one line) and the callback that hands
 * on a loaded bag's lines. The page's entry points are in bag/CartServiceBagCalls.kt.
 */

/** GET cart: the bag [cartId] names, or the customer's current bag when it names none. */
class FetchBagJob(
    private val client: CartServiceClient,
    private val cartId: String?
) : () -> retrofit2.Call<Any?> {
    override fun invoke(): retrofit2.Call<Any?> = CartServiceClient.untyped(
        client.api.getCart(
            BrandFlags.brandCode(),
            cartId,
            false,
            SiteChannel.MOBILE_APP.value,
            true,
            true,
            CartServiceClient.JSON,
            CartServiceClient.JSON
        )
    )
}

/** PUT cart/{cartId}: changes (or, with quantity 0, removes) one line of the bag. */
class UpdateLineJob(
    private val client: CartServiceClient,
    private val cartId: String,
    private val request: UpdateCartRequest
) : () -> retrofit2.Call<Any?> {
    override fun invoke(): retrofit2.Call<Any?> = CartServiceClient.untyped(
        client.api.updateCart(cartId, request, true, true, CartServiceClient.JSON, CartServiceClient.JSON)
    )
}

/** Hands [callback] the lines (ApiCartEntry) of the bag it receives, an empty list for a bag without lines. */
class BagLinesCallback(private val callback: ResponseCallback) : ResponseCallback {
    override fun onSuccess(response: Any) {
        val cart = CartUpdateCallback.toCart(response)
        callback.onSuccess(cart?.items?.toList() ?: emptyList<Any>())
    }

    override fun onError(code: Int, message: String) = callback.onError(code, message)
}
