package com.raltevo.android.vhbuildertools.et

/**
 * R8's `ScopeCoroutine` (kotlinx.coroutines.internal, internal to the library) as ComposeHelpers'
 * `startUndispatchedOrReturn` uses it: a coroutine that is the completion of the block it starts, and [Z]
 * (`makeCompletingOnce`) completes it with the block's result, giving its new state: the completing-waiting-children
 * marker (`compose2.m2.b`) while children still run, a `compose2.v` when it failed, else the (boxed) result.
 */
interface b0 : kotlin.coroutines.Continuation<Any?> {
    fun Z(proposedUpdate: Any?): Any?
}
