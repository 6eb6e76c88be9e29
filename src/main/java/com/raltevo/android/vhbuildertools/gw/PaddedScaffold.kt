/*
 * Sets up navigation inside a modal bottom sheet layout. It creates a sheet state that starts
 * hidden and keeps one m navigator built from it across runs. It then derives the y1 controller
 * from that navigator and passes the navigator, a full-size modifier and the rounded shape to
 * k40.b.m. Inside, y0.m receives NavGraphs.root, the engine from mo.b.a, the same controller and a
 * dependency callback. When q.n finds the current route in the root graph, that callback adds a
 * CreditApplicationViewModel built against the entry that controller.h returns for the graph's
 * route.
 */
package com.raltevo.android.vhbuildertools.gw

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.CreationExtras
import com.raltevo.android.vhbuildertools.a1.e9
import com.raltevo.android.vhbuildertools.a1.uc
import com.raltevo.android.vhbuildertools.a1.y8
import com.raltevo.android.vhbuildertools.g6.q
import com.raltevo.android.vhbuildertools.j1.o
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.address2.y0
import com.raltevo.android.vhbuildertools.mi.v
import com.raltevo.android.vhbuildertools.od.m
import com.raltevo.android.vhbuildertools.credit2.CreditApplicationViewModel
import com.raltevo.android.vhbuildertools.p7.e3
import com.raltevo.android.vhbuildertools.p7.n0
import com.raltevo.android.vhbuildertools.p7.r
import com.raltevo.android.vhbuildertools.p7.y1
import com.raltevo.android.vhbuildertools.uo.a
import com.raltevo.android.vhbuildertools.semantics.q
import com.raltevo.android.vhbuildertools.compose2.q0
import com.ramcosta.composedestinations.spec.NavHostEngine

object PaddedScaffold : Function2<p, Int, Unit> {
    override fun invoke(composer: p, i: Int) {
        if (i and 11 == 2 && (composer as w).D()) {
            composer.R()
        } else {
            val sheetState: e9 = y8.c(ModalBottomSheetValue.Hidden, uc.b, true, composer, 4)
            val composerImpl = composer as w
            // Remembered bottom sheet navigator wrapping the hidden sheet state
            composerImpl.X(1931358921)
            var remembered = composerImpl.M()
            // The slot value is replaced only when it equals o.b. So m(sheetState) is built on the
            // first run, and afterwards the stored instance, still wrapping that first sheetState,
            // is reused.
            if (remembered === o.b) {
                remembered = m(sheetState)
                composerImpl.j0(remembered)
            }
            val composeNavigator = remembered as m
            composerImpl.v(false)
            // The navigator is the only element of the e3 array, so the controller and the sheet
            // layout below work with the same m instance.
            val navController: y1 = com.raltevo.android.vhbuildertools.k40.b.L(arrayOf<e3>(composeNavigator), composerImpl)
            val cornerRadius = 16f
            // Only the top corners of the sheet are rounded
            val padding = com.raltevo.android.vhbuildertools.w0.h.b(cornerRadius, cornerRadius, 0.0f, 12)
            val fillMaxSize: Modifier = androidx.compose.foundation.layout.c.c
            com.raltevo.android.vhbuildertools.k40.b.m(
                composeNavigator,
                fillMaxSize,
                padding,
                0.0f,
                0L,
                0L,
                0L,
                com.raltevo.android.vhbuildertools.k40.h.H(composerImpl, -299414343, object : Function2<p, Int, Unit> {
                    override fun invoke(composer: p, i: Int) {
                        if (i and 11 == 2 && (composer as w).D()) {
                            composer.R()
                        } else {
                            val graph = NavGraphs.root
                            val engine: NavHostEngine = com.raltevo.android.vhbuildertools.mo.b.a(composer)
                            y0.m(
                                graph,
                                null,
                                null,
                                engine,
                                navController,
                                com.raltevo.android.vhbuildertools.k40.h.H(composer, -1015899106, object : Function3<a, p, Int, Unit> {
                                    override fun invoke(builder: a, composer: p, i: Int) {
                                        var dirty = i
                                        // When i has none of the bits in 14 set, dirty gets 4 if
                                        // g(builder) is true and 2 otherwise. Worked case: with i
                                        // = 0 and g false, dirty = 2, and 2 and 91 = 2, not 18, so
                                        // the body runs. Reaching the skip needs the 16 bit, which
                                        // only i can supply.
                                        if (i and 14 == 0) {
                                            dirty = i or if ((composer as w).g(builder)) 4 else 2
                                        }
                                        if (dirty and 91 == 18 && (composer as w).D()) {
                                            composer.R()
                                        } else {
                                            val navGraph = NavGraphs.root
                                            val controller: n0 = navController
                                            // requireNotNull throws IllegalArgumentException when
                                            // the current entry's q0.x0 is null, so a missing
                                            // route makes the callback fail rather than skip.
                                            val route = requireNotNull(builder.a.b().q0.x0)
                                            // Only provide the view model for destinations inside this graph
                                            if (q.n(navGraph, route) != null) {
                                                val currentEntry: r = builder.a.b()
                                                val composerImpl = composer as w
                                                composerImpl.X(296296903)
                                                val entryChanged = composerImpl.g(currentEntry)
                                                var rememberedEntry = composerImpl.M()
                                                // The graph entry is looked up again whenever
                                                // g(currentEntry) returns true, not only when the
                                                // slot is empty. This keeps graphEntry matched to
                                                // the current entry.
                                                if (entryChanged || rememberedEntry === o.b) {
                                                    rememberedEntry = controller.h(navGraph.route)
                                                    composerImpl.j0(rememberedEntry)
                                                }
                                                val graphEntry = rememberedEntry as r
                                                composerImpl.v(false)
                                                composerImpl.X(1890788296)
                                                // The two X calls opened here and just below are
                                                // paired with the two v(false) calls that follow
                                                // v.D.
                                                val factory = q0.K(graphEntry, composerImpl)
                                                composerImpl.X(1729797275)
                                                val extras: CreationExtras =
                                                    if (graphEntry is com.raltevo.android.vhbuildertools.g6.p) graphEntry.q()
                                                    else com.raltevo.android.vhbuildertools.i6.a.b
                                                // graphEntry is looked up by navGraph.route rather
                                                // than taken from the current destination. So every
                                                // destination that passes the check above gets its
                                                // view model built against that same graph entry,
                                                // factory and extras.
                                                val viewModel = v.D(CreditApplicationViewModel::class.java, graphEntry, factory, extras, composerImpl)
                                                composerImpl.v(false)
                                                composerImpl.v(false)
                                                val dependency = viewModel as CreditApplicationViewModel
                                                // Register the graph-scoped view model as a navigation dependency
                                                builder.b.put(CreditApplicationViewModel::class.java, dependency)
                                            }
                                        }
                                    }
                                }),
                                null,
                                composer,
                                233480,
                                70
                            )
                        }
                    }
                }),
                composerImpl,
                0xc00030,
                120
            )
        }
    }
}
