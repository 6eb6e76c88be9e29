package com.raltevo.android.vhbuildertools.compose2

import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * R8's copy of kotlinx's `DispatcherExecutor` (`CoroutineDispatcher.asExecutor()`): an executor running each command
 * on its dispatcher [p0], which `asDispatcher` hands back unwrapped.
 */
class a1(@JvmField val p0: CoroutineDispatcher) : Executor {
    override fun execute(command: Runnable) = p0.dispatch(EmptyCoroutineContext, command)

    override fun toString(): String = p0.toString()
}
