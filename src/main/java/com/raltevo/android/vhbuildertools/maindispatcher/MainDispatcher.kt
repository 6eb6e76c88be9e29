package com.raltevo.android.vhbuildertools.maindispatcher

import com.raltevo.android.vhbuildertools.compose2.CoroutineContextProvider

/** Holder of the main-thread dispatcher (Dispatchers.Main) under its copied name. */
object MainDispatcher {
    @JvmField
    val dispatcher: CoroutineContextProvider = CoroutineContextProvider()
}
