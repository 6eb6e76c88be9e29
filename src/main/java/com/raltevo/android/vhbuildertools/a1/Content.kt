package com.raltevo.android.vhbuildertools.a1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.raltevo.android.vhbuildertools.j1.asJ1
import com.raltevo.android.vhbuildertools.j1.p

/**
 * A decompiled scoped content lambda as real composable content. The lambda is taken as `Function3<Nothing, ...>`
 * so that whichever name its caller gave the scope type is accepted; [scope] maps the real scope to the copy the
 * lambda expects.
 */
@Suppress("UNCHECKED_CAST")
internal fun <S> scoped(content: Function3<Nothing, p, Int, Unit>, scope: (S) -> Any?): @Composable (S) -> Unit {
    // Not `as Function3<...>`: Kotlin's cast to a function type checks the arity, and a multi-arity lambda (r1.s,
    // first a Function2) fails it.
    val block: Function3<Any?, p, Int, Unit> = uncheckedCast(content)
    return { s -> block(scope(s), currentComposer.asJ1(), 0) }
}

/** [value] under another type argument of its own type; erased, so no arity check runs. */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T
