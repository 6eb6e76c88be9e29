package com.raltevo.android.vhbuildertools.j1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** `j1.b1`: EffectsKt, run by the real effects at the composer's position. */
object b1 {
    /** DisposableEffect(key1, key2, effect): [effect] takes the effect scope and returns what disposes it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: p) {
        val run = effect as Function1<DisposableEffectScope, DisposableEffectResult>
        callComposable(composer) { DisposableEffect(key1, key2) { run(this) } }
    }

    /** DisposableEffect(key1, effect) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(key1: Any?, effect: Function1<*, *>, composer: p) {
        val run = effect as Function1<DisposableEffectScope, DisposableEffectResult>
        callComposable(composer) { DisposableEffect(key1) { run(this) } }
    }

    /** LaunchedEffect(key1, block): [block] runs in the composition's coroutine context, restarted when key1 changes. */
    @JvmStatic
    fun c(composer: p, key1: Any?, block: suspend CoroutineScope.() -> Unit) {
        callComposable(composer) { LaunchedEffect(key1, block) }
    }

    /**
     * LaunchedEffect(key1, block) for a decompiled suspend lambda typed as a plain `Function2<*, *, *>` (a compiled
     * `suspend CoroutineScope.() -> Unit` is a `(CoroutineScope, Continuation) -> Any?`).
     */
    @JvmStatic
    @JvmName("cOfFunction") // the JVM signature of the suspend form above
    @Suppress("UNCHECKED_CAST")
    fun c(composer: p, key1: Any?, block: Function2<*, *, *>) {
        c(composer, key1, block as suspend CoroutineScope.() -> Unit)
    }

    /** LaunchedEffect(key1, block), called from source-level `@Composable` code. */
    @JvmStatic
    @Composable
    fun c(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
        LaunchedEffect(key1, block)
    }

    /** SideEffect(effect): runs after every successful composition. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun e(effect: () -> Unit, composer: p) {
        composer.composer.recordSideEffect(effect)
    }

    /**
     * createCompositionCoroutineScope: a scope on the composition's apply context with its own job (a child of the
     * context's job). A [coroutineContext] with a Job of its own is refused, as in the runtime.
     */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun f(coroutineContext: CoroutineContext, composer: p): CoroutineScope {
        return if (coroutineContext[Job] != null) {
            CoroutineScope(Job().apply {
                completeExceptionally(
                    IllegalArgumentException(
                        "CoroutineContext supplied to rememberCoroutineScope may not include a parent job"
                    )
                )
            })
        } else {
            val applyContext = composer.composer.applyCoroutineContext
            CoroutineScope(applyContext + Job(applyContext[Job]) + coroutineContext)
        }
    }
}
