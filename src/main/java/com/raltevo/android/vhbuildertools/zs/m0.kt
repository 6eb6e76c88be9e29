package com.raltevo.android.vhbuildertools.zs

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' `CoroutineScope(context)` factory under its shrunk name, [a]. */
object m0 {
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
