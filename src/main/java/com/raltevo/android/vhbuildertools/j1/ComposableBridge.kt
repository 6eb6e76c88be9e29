package com.raltevo.android.vhbuildertools.j1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/*
 * Crossing between the decompiled composables (plain Kotlin taking a [p]) and real `@Composable` code.
 *
 * Decompiled -> real: a decompiled content lambda (`Function2<p, Int, Unit>`, `Function3<Scope, p, Int, Unit>` ...)
 * given to a real composable becomes a real composable lambda with `asComposable()`; inside it the real composer is
 * wrapped as a [w] and the lambda is called with changed = 0 (every parameter "uncertain", as a fresh call).
 *
 * Real -> decompiled: `callComposable(composer) { RealComposable(...) }` runs real composable content at the current
 * position of a decompiled composer (a compiled `@Composable () -> Unit` is a `(Composer, Int) -> Unit`).
 */

/**
 * The real composable made for each decompiled lambda, kept while both live: the same decompiled lambda (a remembered
 * `r1.s`, a singleton) gives the same composable, so the real composables it is passed to can skip.
 */
private val composables = Array(4) { WeakHashMap<Any, WeakReference<Any>>() }

/** One map per number of arguments, as one object (an `r1.s`) can be a lambda of several arities. */
@Suppress("UNCHECKED_CAST")
private fun <C : Any> cached(arguments: Int, content: Any, make: () -> C): C = synchronized(composables) {
    val map = composables[arguments]
    (map[content]?.get() as C?) ?: make().also { map[content] = WeakReference(it) }
}

/** A decompiled `(p, changed) -> Unit` content lambda as real composable content. */
fun Function2<p, Int, Unit>.asComposable(): @Composable () -> Unit {
    val content = this
    return cached(0, content) { { content(currentComposer.asJ1(), 0) } }
}

/** A decompiled scoped content lambda (`Function3<S, p, Int, Unit>`, e.g. a RowScope or PaddingValues slot). */
fun <S> Function3<S, p, Int, Unit>.asComposable(): @Composable (S) -> Unit {
    val content = this
    return cached(1, content) { { scope: S -> content(scope, currentComposer.asJ1(), 0) } }
}

/** A decompiled two-argument content lambda (`Function4<A, B, p, Int, Unit>`, e.g. a lazy item with its index). */
fun <A, B> Function4<A, B, p, Int, Unit>.asComposable(): @Composable (A, B) -> Unit {
    val content = this
    return cached(2, content) { { a: A, b: B -> content(a, b, currentComposer.asJ1(), 0) } }
}

/** A decompiled three-argument content lambda (`Function5<A, B, C, p, Int, Unit>`). */
fun <A, B, C> Function5<A, B, C, p, Int, Unit>.asComposable(): @Composable (A, B, C) -> Unit {
    val content = this
    return cached(3, content) { { a: A, b: B, c: C -> content(a, b, c, currentComposer.asJ1(), 0) } }
}

/** Runs real composable [content] at the current position of the decompiled [composer]. */
@Suppress("UNCHECKED_CAST")
fun callComposable(composer: p, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
}

/** Runs real composable [content] with a receiver or argument [scope] at the position of [composer]. */
@Suppress("UNCHECKED_CAST")
fun <S> callComposable(composer: p, scope: S, content: @Composable (S) -> Unit) {
    // Not `as Function3<...>`: Kotlin's cast to a function type checks the arity, and the compiler's lambda
    // (ComposableLambdaImpl, first a Function2) fails it.
    bridgeCast<Function3<S, Composer, Int, Unit>>(content).invoke(scope, composer.composer, 0)
}

/**
 * Runs real composable [content] that returns a value (a `remember`, `collectAsState` ...) at the position of [composer]
 * and gives its result.
 */
@Suppress("UNCHECKED_CAST")
fun <T> callComposableForResult(composer: p, content: @Composable () -> T): T =
    (content as Function2<Composer, Int, T>).invoke(composer.composer, 0)

/** Real composable content as a decompiled content lambda (for decompiled composables that take one). */
@Suppress("UNCHECKED_CAST")
fun (@Composable () -> Unit).asJ1Lambda(): Function2<p, Int, Unit> {
    val content = this as Function2<Composer, Int, Unit>
    return { composer, changed -> content(composer.composer, changed) }
}

/** The current real composer, as a [w], inside real `@Composable` code. */
val currentJ1Composer: w
    @Composable get() = currentComposer.asJ1()

/** [value] as [T] without Kotlin's function-arity check (erased: no cast runs here). */
@Suppress("UNCHECKED_CAST")
private fun <T> bridgeCast(value: Any): T = value as T
