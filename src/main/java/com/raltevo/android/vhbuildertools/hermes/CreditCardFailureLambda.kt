package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productrepository.ErrorReporter
import kotlinx.coroutines.CoroutineScope

/** A credit call that got no response: reported to [callback] with its timer ([timerId]) cancelled. */
internal class CreditCardFailureLambda(
    private val service: ServiceWrapper,
    private val t: Throwable,
    private val callback: ResponseCallback,
    private val timerId: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ErrorReporter.reportFailure(t, callback, timerId)
    }
}
