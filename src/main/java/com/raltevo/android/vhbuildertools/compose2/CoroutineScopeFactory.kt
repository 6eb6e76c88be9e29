package com.raltevo.android.vhbuildertools.compose2

import kotlin.coroutines.CoroutineContext

/** The CoroutineScope(context) factory under a copied name; see [m0]. */
object CoroutineScopeFactory {
    @JvmStatic
    fun create(context: CoroutineContext): kotlinx.coroutines.CoroutineScope = m0.a(context)
}
