package com.raltevo.android.vhbuildertools.helpers

import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCallsBuilder
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import com.ramcosta.composedestinations.scope.AnimatedDestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * Compose Destinations' manual `composable(destination) { }` call in its compiled form: the nav host shows
 * [destination] with [content] (a decompiled composable lambda of the destination's scope) in place of the
 * destination's own content.
 */
fun <T> addComposable(
    builder: ManualComposableCallsBuilder,
    destination: DestinationSpec<T>,
    content: Function3<AnimatedDestinationScope<T>, p, Int, Unit>,
) {
    val composable = content.asComposable()
    builder.composable(destination) { composable(this) }
}
