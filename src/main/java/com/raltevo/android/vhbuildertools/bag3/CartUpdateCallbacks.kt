package com.raltevo.android.vhbuildertools.bag3

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * Receives the bag a cart update returned: keeps it as the service's current bag and hands it on
 * to [callback] as an [AddressLookupResponse]. A body that is not a bag is a general error.
 */
open class CartUpdateCallback(
    protected val service: CheckoutCartService,
    protected val callback: ResponseCallback
) : ResponseCallback {

    override fun onSuccess(response: Any) {
        val cart = toCart(response)
        if (cart == null) {
            callback.onError(BagError.GENERAL_ERROR.code, BagError.GENERAL_ERROR.message)
            return
        }
        onCart(cart)
        service.saveCart(cart)
        callback.onSuccess(cart)
    }

    override fun onError(code: Int, message: String) {
        callback.onError(code, message)
    }

    /** Runs before the bag is kept; subclasses drop state the update made stale. */
    protected open fun onCart(cart: AddressLookupResponse) {}

    companion object {
        /** The bag in a response that is either already parsed or the JSON body. */
        @JvmStatic
        fun toCart(response: Any?): AddressLookupResponse? = when (response) {
            is AddressLookupResponse -> response
            null -> null
            else -> try {
                Gson().fromJson(response.toString(), AddressLookupResponse::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
    }
}

/** The answer to a promo-code change. */
class AddressCallback(service: CheckoutCartService, callback: ResponseCallback) :
    CartUpdateCallback(service, callback)

/** The answer to a delivery-speed change: a click-and-collect choice no longer applies. */
class DeliveryCallback(service: CheckoutCartService, callback: ResponseCallback) :
    CartUpdateCallback(service, callback) {
    override fun onCart(cart: AddressLookupResponse) {
        service._checkoutCart = null
    }
}

/** The answer to a shipping-address change. */
class AddressCallbackWrapper(service: CheckoutCartService, callback: ResponseCallback) :
    CartUpdateCallback(service, callback)

/**
 * The answer to an add to the bag: the returned bag (a new one keeps its id for later requests)
 * becomes the current bag, and [callback] gets the response as it came.
 */
class AddToBagResultCallback(service: CheckoutCartService, callback: ResponseCallback) :
    CartUpdateCallback(service, callback) {
    override fun onSuccess(response: Any) {
        toCart(response)?.let { service.saveCart(it) }
        callback.onSuccess(response)
    }
}
