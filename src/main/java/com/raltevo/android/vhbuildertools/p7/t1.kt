package com.raltevo.android.vhbuildertools.p7

import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

/** R8 class holding [NavGraph.Companion.findStartDestination] as `a`. */
object t1 {
    @JvmStatic
    fun a(graph: NavGraph): q1 = q1(graph.findStartDestination())
}
