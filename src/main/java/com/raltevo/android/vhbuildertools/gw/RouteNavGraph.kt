/*
 * Holds a navigation graph as plain data, with its route, start route, destinations and nested
 * graphs, and serves them through interface m's accessors.
 */
package com.raltevo.android.vhbuildertools.gw

import com.raltevo.android.vhbuildertools.changeaddressnav.o0
import com.raltevo.android.vhbuildertools.xo.m
import com.raltevo.android.vhbuildertools.xo.p

data class RouteNavGraph(
    val route: String,
    val startRoute: p,
    val destinations: List<o0>,
    val nestedNavGraphs: List<RouteNavGraph> = emptyList()
) : m {
    /**
     * Built once at construction, keyed by each destination's a(). If two destinations share a
     * key, associateBy keeps the later one. Because it is declared in the body, it is left out of
     * the generated equals and hashCode.
     */
    val destinationsByRoute = destinations.associateBy { it.a() }

    override fun a(): String = route

    override fun c(): List<RouteNavGraph> = nestedNavGraphs

    override fun g(): p = startRoute

    override fun h(): Map<String, o0> = destinationsByRoute

    override fun toString(): String =
        "NavGraph(route=$route, startRoute=$startRoute, destinations=$destinations, nestedNavGraphs=$nestedNavGraphs)"
}
