package com.raltevo.android.vhbuildertools.compose2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide scope on the main thread that screens launch work in beyond their own lifecycle. */
object DispatcherHolder {
    val mainScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }
}
