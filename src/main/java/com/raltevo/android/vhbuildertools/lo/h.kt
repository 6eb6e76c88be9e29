@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.lo

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import com.raltevo.android.vhbuildertools.address2.addNavGraphDestinations
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.p7.y1
import com.raltevo.android.vhbuildertools.xo.LibraryNavGraph
import com.raltevo.android.vhbuildertools.xo.m
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCallsBuilder
import com.ramcosta.composedestinations.spec.NavHostEngine

/**
 * The consent graph host's NavHost builder: adds every destination of [navGraph] and its nested graphs through
 * [engine] (address2's addNavGraphDestinations), with the [dependencies] builder (`Function3<uo.a, p, Int, Unit>`)
 * and the manual composable calls [manualCalls] registers (`Function1<ManualComposableCallsBuilder, Unit>`).
 */
class h(
    private val engine: Any?,
    navGraph: m,
    private val navController: y1?,
    private val dependencies: Function3<*, *, *, *>?,
    private val manualCalls: Function1<*, *>?,
) : Function1<NavGraphBuilder, Unit> {

    /** The library graph of the hosted graph. */
    val graph: LibraryNavGraph = LibraryNavGraph.of(navGraph)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(builder: NavGraphBuilder) {
        val engine = engine as NavHostEngine
        val content = (dependencies as Function3<com.raltevo.android.vhbuildertools.uo.a, p, Int, Unit>?)?.asComposable()
        val calls = ManualComposableCallsBuilder(engine.type, graph)
            .apply { (manualCalls as Function1<ManualComposableCallsBuilder, Unit>?)?.invoke(this) }
            .build()
        builder.addNavGraphDestinations(
            engine,
            graph,
            navController!!.hostController,
            { content?.invoke(remember(this) { com.raltevo.android.vhbuildertools.uo.a(this) }) },
            calls,
        )
    }
}
