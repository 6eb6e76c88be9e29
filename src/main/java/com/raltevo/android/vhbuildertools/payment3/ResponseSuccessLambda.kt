/*
 * Suspending callback body that hands an already received ApiResponse to the callback's onSuccess
 * when run, ignoring the coroutine scope it is given.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.paymentapi.ApiResponse
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.compose2.CoroutineScope

class ResponseSuccessLambda(
    private val callback: ResponseCallback,
    private val response: ApiResponse
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onSuccess(response)
    }
}
