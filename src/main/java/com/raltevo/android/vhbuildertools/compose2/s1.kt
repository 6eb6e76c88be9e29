package com.raltevo.android.vhbuildertools.compose2

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** R8's `ExecutorCoroutineDispatcherImpl` constructor: a dispatcher running its blocks on [executor]. */
fun s1(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
