package com.raltevo.android.vhbuildertools.compose2

import kotlin.coroutines.CoroutineContext

/** The CoroutineScope(context) factory under its shrunk name, [a]. */
object m0 {
    @JvmStatic
    fun a(context: CoroutineContext): kotlinx.coroutines.CoroutineScope =
        kotlinx.coroutines.CoroutineScope(context)
}
