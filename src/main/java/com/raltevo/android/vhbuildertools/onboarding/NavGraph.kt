/*
 * Describes one navigation graph as a route, a start route, its screen destinations and nested
 * graphs, and exposes them through the m interface. destinationsByRoute is built once, at
 * construction, by keying each destination on its a() value.
 */
package com.raltevo.android.vhbuildertools.onboarding

import com.raltevo.android.vhbuildertools.onboarding3.ScreenDestination
import com.raltevo.android.vhbuildertools.xo.m
import com.raltevo.android.vhbuildertools.xo.p

data class NavGraph(
    val route: String,
    val startRoute: p,
    val destinations: List<ScreenDestination>,
    val nestedNavGraphs: List<NavGraph> = emptyList()
) : m {
    /**
     * If two destinations share the same a() key, associateBy keeps only the last one in the list.
     */
    val destinationsByRoute = destinations.associateBy { it.a() }

    override fun a() = route

    override fun c() = nestedNavGraphs

    override fun g() = startRoute

    override fun h() = destinationsByRoute
}
