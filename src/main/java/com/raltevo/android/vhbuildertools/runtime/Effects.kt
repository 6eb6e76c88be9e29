package com.raltevo.android.vhbuildertools.runtime

import com.raltevo.android.vhbuildertools.j1.b1
import com.raltevo.android.vhbuildertools.j1.p
import kotlinx.coroutines.CoroutineScope

/** The effects (`j1.b1`) under readable names. */
object Effects {
    /** DisposableEffect(key1, effect) */
    @JvmStatic
    fun disposableEffect(key1: Any?, effect: Function1<*, *>, composer: p) =
        b1.b(key1, effect, composer)

    /** LaunchedEffect(key1, block) */
    @JvmStatic
    fun launchedEffect(composer: p, key1: Any?, block: suspend CoroutineScope.() -> Unit) = b1.c(composer, key1, block)
}

/** LaunchedEffect(key1, block) */
fun launchEffect(composer: p, key1: Any?, block: suspend CoroutineScope.() -> Unit) = b1.c(composer, key1, block)
