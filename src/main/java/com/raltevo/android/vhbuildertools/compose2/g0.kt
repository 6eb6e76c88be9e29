package com.raltevo.android.vhbuildertools.compose2

/** R8's name for kotlinx's `CoroutineDispatcher`. */
typealias g0 = kotlinx.coroutines.CoroutineDispatcher
