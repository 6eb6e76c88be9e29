/*
 * Adapts a ResponseCallback to one lambda. An error becomes Pair(message, code), and a success
 * becomes null once the result has been cast to String.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.cart.ResponseCallback

class PairResultCallback(private val callback: (Pair<String, Int>?) -> Unit) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        this.callback.invoke(Pair(message, code))
    }

    override fun onSuccess(o: Any) {
        o as String
        this.callback.invoke(null)
    }
}
