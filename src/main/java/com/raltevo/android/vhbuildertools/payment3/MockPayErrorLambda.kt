/*
 * Suspending callback body that ignores its scope and always reports failure through onError,
 * using the general error code from BagError with a fixed message, and never calls onSuccess.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.compose2.CoroutineScope

class MockPayErrorLambda(
    private val callback: ResponseCallback
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNUSED_PARAMETER") constructor(callback: ResponseCallback, completion: kotlin.coroutines.Continuation<*>?) : this(callback)
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onError(BagError.GENERAL_ERROR.code, "No mock for Google Pay")
    }
}
