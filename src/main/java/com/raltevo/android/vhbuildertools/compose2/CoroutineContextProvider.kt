package com.raltevo.android.vhbuildertools.compose2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlin.coroutines.CoroutineContext

/**
 * kotlinx.coroutines' main-thread dispatcher (Dispatchers.Main) under its copied name: a class, as
 * Java callers name it, that hands every block to Dispatchers.Main.
 */
open class CoroutineContextProvider : MainCoroutineDispatcher() {
    override val immediate: MainCoroutineDispatcher
        get() = Dispatchers.Main.immediate

    override fun dispatch(context: CoroutineContext, block: Runnable) =
        Dispatchers.Main.dispatch(context, block)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        Dispatchers.Main.isDispatchNeeded(context)

    override fun toString(): String = "Dispatchers.Main"
}
