/*
 * Reports a connection failure to the callback as error code -1 with a fixed message, as a suspend
 * block usable with launch that ignores its scope.
 */
package com.raltevo.android.vhbuildertools.productrepository

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import kotlinx.coroutines.CoroutineScope

internal class ConnectionFailedLambda(
    private val callback: ResponseCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        callback.onError(-1, "Connection failed, please check your internet connection and try again")
    }
}
