/*
 * Holds the resume state for MainApplication.fetchProductDetails: on resumption it records the
 * outcome in result and calls that function again with itself, so the function can pick up where
 * it left off from label and result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uk.co.ralvavio.nbrownapp

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MainApplicationSuspendContinuation(
    private val instance: MainApplication,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField
    var label: Int = 0

    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Mark the continuation as resumed before re-entering the suspend function
        this.label = label or Integer.MIN_VALUE
        return instance.fetchProductDetails(null, this)
    }
}
