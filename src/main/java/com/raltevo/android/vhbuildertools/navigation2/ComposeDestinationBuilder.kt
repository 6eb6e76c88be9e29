/*
 * Creates one q1 destination and appends it to navGraphBuilder.j. It looks up destinationSpec.i()
 * in manualComposableCalls.a and keeps null unless the match is an e. It builds the q1 through b
 * and s around h, and then applies the spec's arguments and deep links.
 */
package com.raltevo.android.vhbuildertools.navigation2

import com.raltevo.android.vhbuildertools.od.b
import com.raltevo.android.vhbuildertools.od.m
import com.raltevo.android.vhbuildertools.p7.q1
import com.raltevo.android.vhbuildertools.p7.w1
import com.raltevo.android.vhbuildertools.p7.y1
import com.raltevo.android.vhbuildertools.qo.e
import com.raltevo.android.vhbuildertools.qo.f
import com.raltevo.android.vhbuildertools.r1.s
import com.raltevo.android.vhbuildertools.xo.a
import com.raltevo.android.vhbuildertools.xo.h

internal val ComposeDestinationBuilder: (w1, a, y1, (Any?, Any?, Any?) -> Unit, f) -> Unit =
    { navGraphBuilder, destinationSpec, navHostController, depContainerBuilder, manualComposableCalls ->

        val manualComposableCall = manualComposableCalls.a[destinationSpec.i()] as? e

        val destination: q1 = b(
                navGraphBuilder.g.b(m::class.java),
                s(119260333, true, h(destinationSpec, navHostController, depContainerBuilder, manualComposableCall)),
        ).apply {
            // Configuration happens inside apply, before the add, so the appended destination
            // already carries every argument and deep link.
            r(destinationSpec.a())
            destinationSpec.arguments.forEach { argument ->
                d(argument.a, argument.b)
            }
            destinationSpec.d().forEach { deepLink -> this.e(deepLink) }
        }
        navGraphBuilder.j.add(destination)
    }
