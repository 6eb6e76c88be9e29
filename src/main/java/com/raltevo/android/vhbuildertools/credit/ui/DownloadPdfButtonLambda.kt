/*
 * Stateless Compose content, shared as a single object, that lays out the download_pdf label
 * followed by the document_icon_blue drawable in one layout node. The node's measure policy comes
 * from e4.a, with an 8f arrangement from p0.x.g and the v1.a.k alignment. The object has no
 * fields, so every call shows the same label, colour and icon. The node setup follows the same
 * order as in DocumentsAgreementLambda: measure policy, local map and key hash are set before the
 * children are emitted.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.credit.R
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.m5
import com.raltevo.android.vhbuildertools.foundation.e4
import com.raltevo.android.vhbuildertools.theme.ColorPalette

object DownloadPdfButtonLambda : Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {
    override fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int) {
        // Skips the content when nothing changed since the last composition.
        if ((changed and 0xb) == 2 && (composer as com.raltevo.android.vhbuildertools.j1.w).D()) {
            composer.R()
        } else {
            // The 8f given to p0.x.g is the only gap between label and icon, because no spacer
            // children are added.
            val arrangement = com.raltevo.android.vhbuildertools.p0.x.g(8f)
            val alignment = com.raltevo.android.vhbuildertools.v1.a.k
            val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
            composerImpl.X(693286680)
            // Unlike DocumentsAgreementLambda, this node gets the bare base modifier with no 1.0f
            // width fraction.
            val modifier = com.raltevo.android.vhbuildertools.v1.p.a_3
            val measurePolicy = e4.a(arrangement, alignment, composerImpl)
            composerImpl.X(-1323940314)
            val compositeKeyHash = composerImpl.Q
            val localMap = composerImpl.p()
            val nodeFactory = com.raltevo.android.vhbuildertools.q2.p.b
            val skippableUpdate = com.raltevo.android.vhbuildertools.k40.b.H(modifier)
            if (composerImpl.b !is androidx.compose.runtime.Applier) {
                com.raltevo.android.vhbuildertools.zs.q0.X()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.P) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.m0()
            }
            m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
            m5.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
            val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
            if (composerImpl.P || composerImpl.M() != compositeKeyHash) {
                com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            com.raltevo.android.vhbuildertools.g0.a.y(0, skippableUpdate, a4.a(composerImpl), composerImpl, 2058660585)
            val label = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, R.string.download_pdf)
            val labelColor = ColorPalette.linkText
            val fontWeight = com.raltevo.android.vhbuildertools.d3.t0.y0
            // qe.b gets only the label, labelColor, k3.y0.W(16) and fontWeight; every other
            // argument is null, 0, 0L or false.
            qe.b(
                label,
                null,
                labelColor,
                com.raltevo.android.vhbuildertools.k3.y0.W(16),
                null,
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl,
                199680,
                0,
                131026
            )
            // The icon comes from ka.c.T with R.drawable.document_icon_blue, and every other
            // argument to k40.h.j is null or 0.0f.
            com.raltevo.android.vhbuildertools.k40.h.j(
                com.raltevo.android.vhbuildertools.ka.c.T(composerImpl, R.drawable.document_icon_blue),
                null,
                null,
                null,
                null,
                0.0f,
                null,
                composerImpl,
                56,
                124
            )
            com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
        }
    }
}
