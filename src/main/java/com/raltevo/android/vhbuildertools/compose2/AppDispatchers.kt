package com.raltevo.android.vhbuildertools.compose2

import com.raltevo.android.vhbuildertools.dispatching.DefaultDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx.coroutines.Dispatchers under a copied name: [dispatcher] is Main, [io] IO, [DEFAULT] Default. */
object AppDispatchers {
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val DEFAULT: DefaultDispatcher = DefaultDispatcher()
}
