package com.raltevo.android.vhbuildertools.xo

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

/**
 * The real library's [NavGraphSpec] for an app graph [graph] ([m]): each destination ([a]) is handed over as a
 * [LibraryDestination], nested graphs likewise. [of] keeps one per graph, so the real host sees the same specs.
 */
class LibraryNavGraph private constructor(val graph: m) : NavGraphSpec {
    override val route: String
        get() = graph.a()

    override val destinationsByRoute: Map<String, DestinationSpec<*>> =
        graph.h().mapValues { (route, destination) ->
            (destination as? a)?.let(::LibraryDestination)
                ?: throw IllegalArgumentException("Destination $route of graph ${graph.a()} is not a destination spec")
        }

    override val nestedNavGraphs: List<NavGraphSpec> = graph.c().map(::of)

    /** The start route is one of this graph's destinations or nested graphs, found by its route. */
    override val startRoute: Route =
        destinationsByRoute[graph.g().a()]
            ?: nestedNavGraphs.firstOrNull { it.route == graph.g().a() }
            ?: throw IllegalArgumentException("Start route ${graph.g().a()} is not in graph ${graph.a()}")

    companion object {
        private val graphs = HashMap<m, LibraryNavGraph>()

        /** The library graph of [graph], made once. */
        @JvmStatic
        fun of(graph: m): LibraryNavGraph = synchronized(graphs) { graphs.getOrPut(graph) { LibraryNavGraph(graph) } }
    }
}
