package com.raltevo.android.vhbuildertools.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import com.raltevo.android.vhbuildertools.coroutinebuilders.launch as copiedLaunch

/** CoroutineScope.launch under a second copied name; see coroutinebuilders.launch. */
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = copiedLaunch(context, start, block)
