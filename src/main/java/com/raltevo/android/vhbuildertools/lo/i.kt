/*
 * Holds every argument of one consentNavGraph call so the composition can run that call again;
 * invoke hands them back unchanged with the composer it is given, except for the changed flags.
 */
package com.raltevo.android.vhbuildertools.lo

import com.raltevo.android.vhbuildertools.address2.consentNavGraph
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/** The restart lambda of consentNavGraph: hosts the same graph again with its changed flags forced. */
class i(
    private val navGraph: com.raltevo.android.vhbuildertools.xo.m,
    private val modifier: com.raltevo.android.vhbuildertools.v1.p?,
    private val routeSpec: com.raltevo.android.vhbuildertools.xo.p?,
    private val provider: com.ramcosta.composedestinations.spec.NavHostEngine?,
    private val navController: com.raltevo.android.vhbuildertools.p7.y1?,
    private val extraContent: Function3<*, *, *, *>?,
    private val configure: Function1<*, *>?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<p, Int, Unit> {
    /**
     * The incoming Int is ignored; changed or 1 sets the lowest bit (4 becomes 5) before
     * updateChangedFlags, and defaults passes through as captured.
     */
    override fun invoke(composer: p, ignored: Int) = consentNavGraph(
        navGraph, modifier, routeSpec, provider, navController, extraContent, configure, composer,
        UiUtils.updateChangedFlags(changed or 1), defaults,
    )
}
