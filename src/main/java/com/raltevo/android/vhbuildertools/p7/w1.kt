package com.raltevo.android.vhbuildertools.p7

import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder

/**
 * R8-renamed [NavGraphBuilder]: a graph starting at [startRoute], itself under [route]. `g` is the
 * provider, `c` adds a destination builder's destination, `j` the destinations added so far (adding
 * to it adds to the graph) and `a` builds the graph.
 */
open class w1(val g: NavigatorRegistry, startRoute: String, route: String?) :
    NavGraphBuilder(g.provider, startRoute, route) {

    /** The destinations added through [c] or [j], in order; an added one goes into the graph. */
    val j: MutableList<q1> = object : AbstractMutableList<q1>() {
        private val added = ArrayList<q1>()

        override val size: Int
            get() = added.size

        override fun get(index: Int): q1 = added[index]

        override fun add(index: Int, element: q1) {
            addDestination(element.destination)
            added.add(index, element)
        }

        override fun removeAt(index: Int): q1 =
            throw UnsupportedOperationException("A graph's destinations cannot be removed")

        override fun set(index: Int, element: q1): q1 =
            throw UnsupportedOperationException("A graph's destinations cannot be replaced")
    }

    /** Builds [builder]'s destination and adds it (NavGraphBuilder.destination). */
    fun c(builder: NavDestinationBuilder<out NavDestination>) {
        j.add(q1(builder.build()))
    }

    /** [build]. */
    fun a(): NavGraph = build()
}
