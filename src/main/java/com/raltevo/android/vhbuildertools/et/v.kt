package com.raltevo.android.vhbuildertools.et

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** Dispatchers.Main under its shrunk name, [a]. */
object v {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
