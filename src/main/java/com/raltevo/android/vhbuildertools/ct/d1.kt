package com.raltevo.android.vhbuildertools.ct

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** R8's `SafeFlow` constructor: the cold flow that runs [block] for each collector (`flow { }`). */
fun <T> d1(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)
