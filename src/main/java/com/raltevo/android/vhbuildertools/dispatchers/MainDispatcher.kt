package com.raltevo.android.vhbuildertools.dispatchers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** Dispatchers.Main under a copied name, as [dispatcher]. */
object MainDispatcher {
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}
