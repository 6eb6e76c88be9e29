package com.raltevo.android.vhbuildertools.p7

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * R8-renamed [NavController], delegating to the real [controller]: `k` is the graph, `s` pops the
 * back stack, `h(route)` finds a back-stack entry, and the static `q` navigates to a route.
 */
open class n0(val controller: NavController) {
    fun k(): NavGraph = controller.graph

    fun s(): Boolean = controller.popBackStack()

    fun h(route: String): r = r(controller.getBackStackEntry(route))

    /** The current back-stack entry as it changes (currentBackStackEntryFlow), as compiled callers reach it. */
    val E: BackStackEntryFlow
        get() = BackStackEntryFlow(controller.currentBackStackEntryFlow.map(::r))

    companion object {
        @JvmStatic
        fun q(navController: n0, route: String, navOptions: NavOptions?) =
            navController.controller.navigate(route, navOptions)
    }
}

/** [n0.E]'s holder as R8 left it: [p0] is the flow of the current back-stack entry; `p0.a(collector)` collects it. */
class BackStackEntryFlow(flow: Flow<r>) {
    @JvmField
    val p0: CollectableFlow<r> = CollectableFlow(flow)
}

/** A flow whose collect is the shrunk `a`. */
class CollectableFlow<T>(private val flow: Flow<T>) {
    suspend fun a(collector: FlowCollector<T>) = flow.collect(collector)
}
