package com.raltevo.android.vhbuildertools.compose2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx.coroutines.Dispatchers under a copied name: [dispatcher] is Main, [io] IO. */
object AppDispatchers {
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
