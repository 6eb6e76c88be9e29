@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.navregistry

import androidx.navigation.NavController
import com.raltevo.android.vhbuildertools.p7.y1
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.utils.NavGraphSpecHolder

/** The graphs to register for one controller (what the library's NavGraphSpecHolder gets, by `addGraph`). */
class GraphLifecycleObserver {
    internal val graphs = mutableListOf<NavGraphSpec>()

    fun addGraph(navGraph: NavGraphSpec) {
        graphs += navGraph
    }
}

/**
 * Compose Destinations' NavGraphRegistry as NavGraphEffect reads it: its holders by controller ([graphs]), so that the
 * library's lookups (current destination of a controller ...) know the graphs the app's own host shows.
 */
object NavGraphRegistry {

    /** The library registry's map of holders (private in the library; its `addGraph` does what NavGraphEffect does). */
    @Suppress("UNCHECKED_CAST")
    private val holders: MutableMap<NavController, NavGraphSpecHolder> by lazy {
        val registry = com.ramcosta.composedestinations.utils.NavGraphRegistry::class.java
        registry.getDeclaredField("holderByTopLevelRoute").apply { isAccessible = true }
            .get(com.ramcosta.composedestinations.utils.NavGraphRegistry) as MutableMap<NavController, NavGraphSpecHolder>
    }

    /** The holders keyed by the app's controller wrapper. */
    val graphs = ControllerGraphs()

    /** The library map seen through [y1] keys (its NavHostController). */
    class ControllerGraphs internal constructor() {
        fun containsKey(controller: y1): Boolean = holders.containsKey(controller.hostController)

        /** Registers the graphs of [observer] for [controller] in a new library holder. */
        fun put(controller: y1, observer: GraphLifecycleObserver) {
            holders[controller.hostController] = NavGraphSpecHolder().apply { observer.graphs.forEach { addGraph(it) } }
        }
    }
}
