/*
 * Coroutine body that passes a request failure, the callback and the optional mPulse timer id to
 * ErrorReporter.reportFailure to settle the request.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productrepository.ErrorReporter
import kotlinx.coroutines.CoroutineScope

internal class ErrorHandlingLambda(private val service: ServiceWrapper, private val t: Throwable, private val callback: ResponseCallback, private val mPulseTimerId: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ErrorReporter.reportFailure(t, callback, mPulseTimerId)
    }
}
