package com.raltevo.android.vhbuildertools.ct

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines.flow.FlowCollector under its shrunk name: [e] is emit. */
fun interface k<T> : FlowCollector<T> {
    suspend fun e(value: T)

    override suspend fun emit(value: T) = e(value)
}
