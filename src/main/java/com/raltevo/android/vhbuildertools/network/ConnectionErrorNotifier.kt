/*
 * Reports a failed connection to the given ResponseCallback through onError, always with the same
 * fixed code and user-facing message.
 */
package com.raltevo.android.vhbuildertools.network

import com.raltevo.android.vhbuildertools.cart.ResponseCallback

internal class ConnectionErrorNotifier(
    private val callback: ResponseCallback
) {
    suspend operator fun invoke() {
        callback.onError(
            -12,
            "Connection failed, please check your internet connection and try again"
        )
    }
}
