package com.raltevo.android.vhbuildertools.ct

/** kotlinx.coroutines.flow.Flow under its shrunk name. */
typealias j<T> = kotlinx.coroutines.flow.Flow<T>

/** Flow.collect under its shrunk name: [collector] gets every value the flow emits. */
suspend fun <T> kotlinx.coroutines.flow.Flow<T>.a(collector: kotlinx.coroutines.flow.FlowCollector<T>) = collect(collector)
