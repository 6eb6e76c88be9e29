package com.raltevo.android.vhbuildertools.ct

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** Flow operators under their shrunk names: [c] collect with an action, [h] stateIn. */
object l {
    @JvmStatic
    suspend fun <T> c(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collect { action(it) }
    }

    @JvmStatic
    fun <T> h(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)
}
