package com.raltevo.android.vhbuildertools.gw

import com.raltevo.android.vhbuildertools.address2.y0
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

// `address2.y0.m` (R8's DestinationsNavHostKt member merged into y0), as PaddedScaffold calls it. Written as extensions
// here so that address2/y0.kt, which is in the build, does not depend on the new uo.a / xo.LibraryNavGraph / lo.f
// files; once those land it can move into the object (import `gw.m` meanwhile).

/**
 * Compose Destinations' `DestinationsNavHost(navGraph, modifier, startRoute, engine, navController,
 * dependenciesContainerBuilder, manualComposableCallsBuilder)` over an app graph: the dependencies builder is
 * called with R8's [com.raltevo.android.vhbuildertools.uo.a] over the real builder; bit i of [default] leaves
 * argument i to the real default.
 */
fun y0.m(
    navGraph: com.raltevo.android.vhbuildertools.xo.m,
    modifier: androidx.compose.ui.Modifier?,
    startRoute: com.ramcosta.composedestinations.spec.Route?,
    engine: com.ramcosta.composedestinations.spec.NavHostEngine?,
    navController: com.raltevo.android.vhbuildertools.p7.y1?,
    dependenciesContainerBuilder: Function3<*, *, *, *>?,
    manualComposableCallsBuilder: Function1<*, *>?,
    composer: p,
    changed: Int,
    default: Int
) = this.m(
    com.raltevo.android.vhbuildertools.xo.LibraryNavGraph.of(navGraph), modifier, startRoute, engine, navController,
    dependenciesContainerBuilder, manualComposableCallsBuilder, composer, changed, default
)

/** [m] over a library graph. */
@Suppress("UNCHECKED_CAST")
fun y0.m(
    navGraph: com.ramcosta.composedestinations.spec.NavGraphSpec,
    modifier: androidx.compose.ui.Modifier?,
    startRoute: com.ramcosta.composedestinations.spec.Route?,
    engine: com.ramcosta.composedestinations.spec.NavHostEngine?,
    navController: com.raltevo.android.vhbuildertools.p7.y1?,
    dependenciesContainerBuilder: Function3<*, *, *, *>?,
    manualComposableCallsBuilder: Function1<*, *>?,
    composer: p,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    default: Int
) {
    fun isDefault(bit: Int) = default and (1 shl bit) != 0
    // Unchecked (generic) casts: Kotlin's cast to a function type checks the arity, and a decompiled lambda (`r1.s`,
    // first a Function2) fails it.
    val dependencies = uncheckedCast<Function3<com.raltevo.android.vhbuildertools.uo.a, p, Int, Unit>?>(dependenciesContainerBuilder)
        ?.takeUnless { isDefault(5) }?.asComposable()
    val manualCalls = uncheckedCast<Function1<com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCallsBuilder, Unit>?>(
        manualComposableCallsBuilder
    )?.takeUnless { isDefault(6) } ?: {}
    callComposable(composer) {
        val hostEngine = if (isDefault(3) || engine == null) com.ramcosta.composedestinations.rememberNavHostEngine() else engine
        com.ramcosta.composedestinations.DestinationsNavHost(
            navGraph = navGraph,
            modifier = if (isDefault(1)) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier,
            startRoute = if (isDefault(2) || startRoute == null) navGraph.startRoute else startRoute,
            engine = hostEngine,
            navController = if (isDefault(4) || navController == null) hostEngine.rememberNavController()
            else navController.hostController,
            dependenciesContainerBuilder = {
                dependencies?.invoke(androidx.compose.runtime.remember(this) { com.raltevo.android.vhbuildertools.uo.a(this) })
            },
            manualComposableCallsBuilder = manualCalls
        )
    }
}

/** [value] as [T] without the function-arity check of a cast to a function type. */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T
