package com.raltevo.android.vhbuildertools.semantics

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.utils.findDestination
import com.raltevo.android.vhbuildertools.xo.LibraryNavGraph

/** R8's SpecExtensionsKt (Compose Destinations): [n] is `NavGraphSpec.findDestination(route)`. */
object q {
    /** The destination of [graph] or of its nested graphs whose route is [route], or null. */
    @JvmStatic
    fun n(graph: NavGraphSpec, route: String): DestinationSpec<*>? = graph.findDestination(route)

    /** [n] over an app graph ([com.raltevo.android.vhbuildertools.xo.m]), as the real host sees it. */
    @JvmStatic
    fun n(graph: com.raltevo.android.vhbuildertools.xo.m, route: String): DestinationSpec<*>? =
        LibraryNavGraph.of(graph).findDestination(route)
}
