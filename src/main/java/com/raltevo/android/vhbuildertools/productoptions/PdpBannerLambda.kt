/*
 * Captures a PdpBanner, a modifier and two flag values, and each invoke passes them to
 * DestinationStyleRegistry.PdpBannerContent with the given composer, without reading the incoming
 * changed value.
 */
package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.semantics.DestinationStyleRegistry
import kotlin.jvm.internal.Lambda
import uk.co.ralvavio.nbrownapp.core.act.PdpBanner

class PdpBannerLambda(
    private val pdpBanner: PdpBanner,
    private val modifier: com.raltevo.android.vhbuildertools.v1.p,
    private val changedBits: Int,
    private val defaultMask: Int
) : Lambda<Unit>(2), Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {
    override fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int) {
        // The argument order differs from the button lambdas: the composer comes third, then the
        // d0 flags with the low bit set (changedBits 0 becomes 1), and defaultMask comes last.
        DestinationStyleRegistry.PdpBannerContent(
            pdpBanner,
            modifier,
            composer,
            com.raltevo.android.vhbuildertools.oa.w.d0(changedBits or (1).toInt()),
            defaultMask
        )
    }
}
