package com.raltevo.android.vhbuildertools.v7

import androidx.compose.foundation.text.findFollowingBreak
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * kotlinx.coroutines builders under their shrunk names: [q] launch, [i] async, [h] asListenableFuture, [t] and [u]
 * runBlocking, [e] SupervisorJob(). Where the callers pass a default mask, bit 0 stands for the
 * default context and bit 1 for the default start.
 */
object c {
    @JvmStatic
    fun q(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = scope.launch(context(context, mask), start(start, mask), block)

    @JvmStatic
    fun q(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    @JvmStatic
    fun <T> i(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> T,
        mask: Int
    ): Deferred<T> = scope.async(context(context, mask), block = block)

    /**
     * [deferred] as a Guava future (`asListenableFuture`): it completes with the deferred's value or fails with its
     * failure, and cancelling it cancels the deferred.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T> h(deferred: Deferred<T>): ListenableFuture<T> = CallbackToFutureAdapter.getFuture { completer ->
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                null -> completer.set(deferred.getCompleted())
                is kotlinx.coroutines.CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        completer.addCancellationListener({ deferred.cancel() }, Runnable::run)
        "Deferred.asListenableFuture"
    }

    @JvmStatic
    fun <T> t(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)

    @JvmStatic
    fun <T> u(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)

    @JvmStatic
    fun e(): CompletableJob = SupervisorJob()

    /** R8 merged foundation's `findFollowingBreak` here: the index after the character at [offset] of [text] (-1 at its end). */
    @JvmStatic
    fun k(offset: Int, text: String): Int = text.findFollowingBreak(offset)

    private fun context(context: CoroutineContext?, mask: Int): CoroutineContext =
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context

    private fun start(start: CoroutineStart?, mask: Int): CoroutineStart =
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
}
