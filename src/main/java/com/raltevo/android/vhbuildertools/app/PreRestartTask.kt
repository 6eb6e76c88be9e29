package com.raltevo.android.vhbuildertools.app

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

/**
 * The step the debug screen runs (blocking) between saving the chosen environment and ending the process: it lets
 * work already queued on the caller's event loop run first, so the restart starts from a settled state. Decompiled
 * callers pass the continuation slot of R8's suspend-lambda constructor, always null.
 */
class PreRestartTask(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        yield()
    }
}
