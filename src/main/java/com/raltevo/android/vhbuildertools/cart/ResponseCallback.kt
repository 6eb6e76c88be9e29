package com.raltevo.android.vhbuildertools.cart

/**
 * The result of a service call, handed to the screen or repository that started it.
 *
 * [onSuccess] receives the parsed response body (its type depends on the call: a response model,
 * a list, a raw string or body); [onError] receives a code and a message to show, either an HTTP
 * status or one of the [BagError] codes (for example [BagError.NETWORK_ERROR] when the connection
 * failed).
 */
interface ResponseCallback {
    fun onSuccess(response: Any)

    fun onError(code: Int, message: String)
}
