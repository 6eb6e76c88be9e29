package com.raltevo.android.vhbuildertools.navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavigatorProvider

/**
 * Renamed copy of [androidx.navigation.NavGraphBuilder]; its `addDestination(builder)` is the real
 * builder's [destination], which builds the destination and adds it to the graph.
 */
open class NavGraphBuilder(
    provider: NavigatorProvider,
    startDestination: String,
    route: String?
) : androidx.navigation.NavGraphBuilder(provider, startDestination, route) {

    fun <D : NavDestination> addDestination(builder: NavDestinationBuilder<D>) = destination(builder)
}
