package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.destinations.Destination
import com.raltevo.android.vhbuildertools.navgraph.NavGraphDefinition
import com.raltevo.android.vhbuildertools.navgraph.RouteSpec

/**
 * associateBy keeps the last destination for a duplicate key, so a repeated key replaces earlier
 * ones.
 */
data class NavGraph(
    override val route: String,
    override val startRoute: RouteSpec,
    val destinations: List<Destination>,
    override val nestedNavGraphs: List<NavGraph> = emptyList()
) : NavGraphDefinition {
    override val destinationsByRoute = destinations.associateBy { it.key }
}
