package com.raltevo.android.vhbuildertools.compose2

import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines.CoroutineScope under a copied name. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

/** The CoroutineScope(context) factory under a copied name; see [m0]. */
fun CoroutineScope(context: CoroutineContext): CoroutineScope = m0.a(context)
