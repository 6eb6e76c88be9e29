package com.raltevo.android.vhbuildertools.dispatching

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable
import kotlin.coroutines.CoroutineContext

/**
 * kotlinx.coroutines' default dispatcher (Dispatchers.Default) under its copied name: a class, as
 * Java callers name it, that hands every block to Dispatchers.Default.
 */
open class DefaultDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) =
        Dispatchers.Default.dispatch(context, block)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        Dispatchers.Default.isDispatchNeeded(context)

    override fun toString(): String = "Dispatchers.Default"
}
