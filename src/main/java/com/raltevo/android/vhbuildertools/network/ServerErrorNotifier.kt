/*
 * Reports a failed response to the given ResponseCallback, passing on the response's own HTTP
 * status code with a fixed, generic apology message.
 */
package com.raltevo.android.vhbuildertools.network

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.okhttp.Response

internal class ServerErrorNotifier(
    private val callback: ResponseCallback,
    private val response: Response
) {
    suspend operator fun invoke() {
        callback.onError(response.code, "Sorry, something went wrong, please try again later")
    }
}
