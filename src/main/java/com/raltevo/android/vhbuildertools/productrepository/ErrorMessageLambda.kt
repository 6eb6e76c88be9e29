/*
 * Passes a stored error code and message to the callback's onError when invoked as a suspend
 * block; the coroutine scope argument is unused.
 */
package com.raltevo.android.vhbuildertools.productrepository

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import kotlinx.coroutines.CoroutineScope

internal class ErrorMessageLambda(
    private val callback: ResponseCallback,
    private val message: String,
    private val errorCode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        callback.onError(errorCode, message)
    }
}
