package com.raltevo.android.vhbuildertools.v7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** CoroutineScope.launch under its shrunk name. */
fun CoroutineScope.q(block: suspend CoroutineScope.() -> Unit): Job = c.q(this, block)
