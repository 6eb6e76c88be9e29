package com.raltevo.android.vhbuildertools.bag3

import com.raltevo.android.vhbuildertools.address5.AddToCartRequest
import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import com.raltevo.android.vhbuildertools.address5.DeliverySpeedRequest
import com.raltevo.android.vhbuildertools.address5.MergeCartRequest
import com.raltevo.android.vhbuildertools.address5.ShippingAddressRequest
import retrofit2.Call
/** PUT cart/{cartId}/promo-code: adds or removes the request's promo code. */
class AddressUpdateJob(
    private val client: CartServiceClient,
    private val cartId: String,
    private val request: DeliveryRequest
) : () -> Call<Any?> {
    override fun invoke(): Call<Any?> = CartServiceClient.untyped(
        client.api.applyPromoCode(cartId, request, true, CartServiceClient.JSON, CartServiceClient.JSON)
    )
}

/** PUT cart/{cartId}/delivery-speed: chooses the bag's delivery option. */
class DeliverySpeedJob(
    private val client: CartServiceClient,
    private val cartId: String,
    private val request: DeliverySpeedRequest
) : () -> Call<Any?> {
    override fun invoke(): Call<Any?> = CartServiceClient.untyped(
        client.api.updateDeliverySpeed(cartId, request, true, CartServiceClient.JSON, CartServiceClient.JSON)
    )
}

/** PUT cart/{cartId}/shipping-address: sets the address the bag is delivered to. */
class AddressRequestJob(
    private val client: CartServiceClient,
    private val cartId: String,
    private val request: ShippingAddressRequest
) : () -> Call<Any?> {
    override fun invoke(): Call<Any?> = CartServiceClient.untyped(
        client.api.updateShippingAddress(cartId, request, true, CartServiceClient.JSON, CartServiceClient.JSON)
    )
}

/** PUT cart/{cartId}/merge: merges the guest's bag [guestCartId] into the signed-in customer's bag. */
class MergeCartJob(
    private val client: CartServiceClient,
    private val guestCartId: String
) : () -> Call<Any?> {
    override fun invoke(): Call<Any?> = CartServiceClient.untyped(
        client.api.mergeCart(guestCartId, MergeCartRequest(guestCartId), true, CartServiceClient.JSON, CartServiceClient.JSON)
    )
}

/**
 * POST cart: adds the request's line to the bag its cartId names, or starts a new bag when it
 * names none. The call may go out without a signed-in session.
 */
class AddToBagJob(
    private val client: CartServiceClient,
    private val request: AddToCartRequest
) : () -> Call<Any?> {
    override fun invoke(): Call<Any?> = CartServiceClient.untyped(
        client.api.createCart(request, true, true, CartServiceClient.JSON, CartServiceClient.JSON)
    )
}
