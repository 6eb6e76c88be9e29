package com.raltevo.android.vhbuildertools.address2

import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.p7.e3
import com.raltevo.android.vhbuildertools.p7.y1
import com.raltevo.android.vhbuildertools.xo.LibraryNavGraph
import com.ramcosta.composedestinations.spec.NavHostEngine
import com.ramcosta.composedestinations.spec.Route

/*
 * The engine calls of consentNavGraph (Compose Destinations' DestinationsNavHost in compiled form) at the position of
 * the compiled composer.
 */

/** `rememberNavController(navigators)` of the engine. */
internal fun NavHostEngine.b(navigators: Array<e3>, composer: p): y1 =
    callComposableForResult(composer) { y1(rememberNavController(*navigators)) }

/**
 * `NavHost(modifier, route, startRoute, navController, builder)` of the engine; [startRoute] (a route of [graph]:
 * one of its destinations or nested graphs) names the library route, null for the graph's own start.
 */
internal fun NavHostEngine.a(
    modifier: Modifier?,
    route: String,
    startRoute: com.raltevo.android.vhbuildertools.xo.p?,
    navController: y1?,
    builder: com.raltevo.android.vhbuildertools.lo.h,
    composer: p,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    val graph = builder.graph
    val start: Route = startRoute?.a()?.let { r ->
        graph.destinationsByRoute[r] ?: graph.nestedNavGraphs.firstOrNull { it.route == r }
    } ?: graph.startRoute
    callComposable(composer) {
        NavHost(modifier ?: Modifier, route, start, navController!!.hostController, builder)
    }
}

/** NavGraphEffect in compiled form: registers [navGraph] for [navController] while the host shows it. */
internal fun attachNavGraph(
    navGraph: com.raltevo.android.vhbuildertools.xo.m,
    navController: y1?,
    composer: p,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) = callComposable(composer) { NavGraphEffect(LibraryNavGraph.of(navGraph), navController!!) }
