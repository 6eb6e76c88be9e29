package com.raltevo.android.vhbuildertools.screens

import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.v1.p

// R8 names of Modifier members that ComposeScreenHelpersKt.kt reads.

/** `Modifier` (the companion, the empty modifier) under its R8 name `a`. */
internal val p.Companion.a: p
    get() = a_3

/** `Modifier.all(predicate)`. */
internal fun Modifier.d(predicate: Function1<*, *>): Boolean {
    @Suppress("UNCHECKED_CAST")
    val test = predicate as (Modifier.Element) -> Boolean
    return all(test)
}

/** `Modifier.foldIn(initial, operation)`. */
internal fun <R> Modifier.b(initial: R, operation: Function2<*, *, *>): R {
    @Suppress("UNCHECKED_CAST")
    val fold = operation as (R, Modifier.Element) -> R
    return foldIn(initial, fold)
}
