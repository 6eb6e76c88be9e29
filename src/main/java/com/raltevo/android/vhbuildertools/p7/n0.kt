package com.raltevo.android.vhbuildertools.p7

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions

/**
 * R8-renamed [NavController], delegating to the real [controller]: `k` is the graph, `s` pops the
 * back stack, `h(route)` finds a back-stack entry, and the static `q` navigates to a route.
 */
open class n0(val controller: NavController) {
    fun k(): NavGraph = controller.graph

    fun s(): Boolean = controller.popBackStack()

    fun h(route: String): r = r(controller.getBackStackEntry(route))

    companion object {
        @JvmStatic
        fun q(navController: n0, route: String, navOptions: NavOptions?) =
            navController.controller.navigate(route, navOptions)
    }
}
