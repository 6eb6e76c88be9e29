/*
 * Builds the row by getting a measure policy from an 8f arrangement and a vertical alignment. It
 * then takes the node-factory path or m0() and writes the policy, composition context and density.
 * After that it emits an icon and a text looked up by string id, and finally closes the groups.
 * The calls run in a fixed order: the node setup comes first, then the modifier content, then the
 * children, and endRowGroups comes last.
 */
package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.screens2.StringIds
import com.raltevo.android.vhbuildertools.theme.TextDimens
import com.raltevo.android.vhbuildertools.layout3.HashUtils
import kotlin.jvm.internal.Lambda

// Row with the fit icon followed by the default button text
object DefaultButtonContent : Lambda<Unit>(2),
    Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {
    override fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int) {
        // Same early return as the other lambdas: only when changed masked with 0x000b equals 2
        // and D() is true does it call R() and stop.
        if ((changed and 0x000b).xor(0x0002) == 0 && (composer as com.raltevo.android.vhbuildertools.j1.w).D()) {
            composer.R()
            return
        }
        val verticalAlignment = com.raltevo.android.vhbuildertools.v1.a.k
        val horizontalArrangement = com.raltevo.android.vhbuildertools.p0.x.g(8f)
        val modifier2 = com.raltevo.android.vhbuildertools.v1.p.a_3
        // modifier3 is built from the base modifier with 32f and mask 2 and is used only for the
        // row container, through the lambda made from it below.
        val modifier3 = androidx.compose.foundation.layout.a.n(modifier2, 32f, 0.0f, 2)
        val composer2 = composer as com.raltevo.android.vhbuildertools.j1.w
        composer2.X(693286680)
        val measurePolicy = com.raltevo.android.vhbuildertools.p0.e4.a(
            horizontalArrangement,
            verticalAlignment,
            composer2
        )
        composer2.X(-1323940314)
        val density = composer2.Q
        val localCompositionContext = composer2.p()
        val layoutNodeFactory = com.raltevo.android.vhbuildertools.q2.p.b
        val lambda = com.raltevo.android.vhbuildertools.k40.b.H(modifier3)
        // If composer2.b is not an Applier, zs.q0.X() is called and a NullPointerException is
        // thrown, so none of the node setup runs without an Applier.
        if (composer2.b !is androidx.compose.runtime.Applier) {
            com.raltevo.android.vhbuildertools.zs.q0.X()
            throw NullPointerException()
        }
        composer2.a0()
        // P selects o(layoutNodeFactory); otherwise m0() is called, so the factory is used only on
        // the P branch.
        if (composer2.P) composer2.o(layoutNodeFactory)
        else composer2.m0()
        com.raltevo.android.vhbuildertools.j1.m5.a(composer2, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        com.raltevo.android.vhbuildertools.j1.m5.a(composer2, localCompositionContext, com.raltevo.android.vhbuildertools.q2.p.d)
        val setDensity = com.raltevo.android.vhbuildertools.q2.p.f
        // Density is written only when P is true or M() returns a value different from density, so
        // an unchanged density causes no update.
        if (composer2.P || composer2.M() != density) {
            HashUtils.updateCompositeKeyHash(
                density,
                composer2,
                density,
                setDensity
            )
        }
        // Runs the modifier-derived lambda with a4.a(composer2) before the icon and text, so the
        // two children are emitted after it.
        HashUtils.applyModifierContent(
            0,
            lambda,
            com.raltevo.android.vhbuildertools.j1.a4.a(composer2),
            composer2,
            2058660585
        )
        // ic_tficon comes from the zaldenex SDK resources and is drawn with modifier2 passed
        // through c.h with 16f, not with modifier3.
        com.raltevo.android.vhbuildertools.k40.h.j(
            com.raltevo.android.vhbuildertools.ka.c.T(
                composer2,
                com.zaldenex.sdk.android.R.drawable.ic_tficon
            ),
            null,
            androidx.compose.foundation.layout.c.h(
                modifier2,
                16f
            ),
            null,
            null,
            0.0f,
            null,
            composer2,
            440,
            120
        )
        // The label is fetched by the id tf_button_default_text through O, not written as a
        // literal.
        val string =
            com.raltevo.android.vhbuildertools.k40.b.O(composer2, StringIds.tf_button_default_text)
        val fontSize = TextDimens.body1
        val fontWeight = com.raltevo.android.vhbuildertools.d3.t0.y0
        // Only string, fontSize and fontWeight are set; every other argument is null, zero or
        // false, and 196608, 0 and 131030 are passed unchanged.
        com.raltevo.android.vhbuildertools.a1.qe.b(
            string,
            null,
            0L,
            fontSize,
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
            composer2,
            196608,
            0,
            131030
        )
        // Called last, after both children, so the row's groups end only once all of its content
        // is emitted.
        HashUtils.endRowGroups(composer2, false, true, false, false)
    }
}
