/*
 * Coroutine body that reports success with an empty list, so no results still go through the
 * success path.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import kotlinx.coroutines.CoroutineScope

internal class EmptyResultLambda(private val callback: ResponseCallback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onSuccess(emptyList<Any>())
    }
}
