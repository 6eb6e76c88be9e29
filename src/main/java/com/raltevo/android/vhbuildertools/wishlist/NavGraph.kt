/*
 * Describes a navigation graph by its route, start route, destinations and nested graphs.
 */
package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.destinations.Destination
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<Destination>,
    override val nestedNavGraphs: List<NavGraph> = emptyList()
) : NavGraphSpec {
    /**
     * Built once from destinations, keyed by each key; if two share a key, the later one wins.
     */
    override val destinationsByRoute = destinations.associateBy { it.key }
}
