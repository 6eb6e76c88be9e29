/*
 * Runs coroutine blocks on one Android Handler's looper. Work is posted to the handler. Delays are
 * posted with a capped timeout, and a cancelled delay removes its callback. The immediate variant
 * skips posting when the caller is already on the handler's looper. Whenever the handler refuses a
 * post, the dispatcher either throws or returns an inert handle.
 */
package com.raltevo.android.vhbuildertools.handler

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.NonDisposableHandle
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine dispatcher running blocks on an Android [Handler] (kotlinx-coroutines-android's
 * HandlerContext under a copied name). Delays are posted to the handler: a resume with
 * [DeferredResumeRunnable], a timeout that [RemoveCallbacksDisposable] can cancel.
 */
@OptIn(InternalCoroutinesApi::class)
class HandlerDispatcher(
    @JvmField val handler: Handler,
    private val name: String? = null,
    private val invokeImmediately: Boolean = false,
) : MainCoroutineDispatcher(), Delay {

    /**
     * This already is the immediate form when invokeImmediately is set. Otherwise a copy on the
     * same handler and name is built once, on first use.
     */
    override val immediate: HandlerDispatcher by lazy {
        if (invokeImmediately) this else HandlerDispatcher(handler, name, true)
    }

    /**
     * Posting is skipped only for the immediate form on the handler's own looper. For example, an
     * immediate main dispatcher called from the main thread runs the block inline.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // Handler.post returns false when its looper is quitting, so the block would be lost
        // without this throw.
        if (!handler.post(block)) {
            throw IllegalStateException("The task was rejected, the handler underlying the dispatcher '$this' was closed")
        }
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = DeferredResumeRunnable(continuation, this)
        // Handler.postDelayed adds the delay to the current uptime. Capping at half of
        // Long.MAX_VALUE keeps that sum from overflowing.
        if (handler.postDelayed(block, timeMillis.coerceAtMost(MAX_DELAY))) {
            // Removing the posted runnable when the continuation is cancelled keeps a cancelled
            // delay from resuming later.
            continuation.invokeOnCancellation { handler.removeCallbacks(block) }
        } else {
            throw IllegalStateException("The task was rejected, the handler underlying the dispatcher '$this' was closed")
        }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        if (handler.postDelayed(block, timeMillis.coerceAtMost(MAX_DELAY))) {
            return RemoveCallbacksDisposable(this, block)
        }
        // A refused timeout never runs, so there is nothing for the caller to dispose.
        return NonDisposableHandle
    }

    override fun toString(): String =
        toStringInternalImpl() ?: (name ?: handler.toString()).let { if (invokeImmediately) "$it.immediate" else it }

    override fun equals(other: Any?): Boolean =
        other is HandlerDispatcher && other.handler == handler && other.invokeImmediately == invokeImmediately

    override fun hashCode(): Int = System.identityHashCode(handler) xor if (invokeImmediately) 1231 else 1237

    private companion object {
        const val MAX_DELAY = Long.MAX_VALUE / 2
    }
}
