/*
 * Renders a section's body inside an AnimatedVisibilityScope callback by wrapping the supplied
 * content lambda in one padded box layout built directly on the composer. Neither the scope nor
 * the changed flags are read, so unlike the header and item classes invoke has no skip branch. The
 * steps run in a fixed order: the two X calls first, then the measure policy and local map passed
 * to m5.a, then the key hash, then content, and finally the two v(false) calls.
 */
package com.raltevo.android.vhbuildertools.expandable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.m5
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.foundation.f0
import com.raltevo.android.vhbuildertools.layout2.v0
import com.raltevo.android.vhbuildertools.r1.s
import com.raltevo.android.vhbuildertools.compose2.q0

class expandable(private val content: Function2<p, Int, Unit>) :
    Function3<AnimatedVisibilityScope, p, Int, Unit> {

    override operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: p,
        changed: Int
    ) {
        val baseModifier: Modifier = com.raltevo.android.vhbuildertools.v1.p.a_3
        val padding = 16f
        val boxModifier: com.raltevo.android.vhbuildertools.v1.p =
            androidx.compose.foundation.layout.a.p(baseModifier, padding, 0.0f, padding, padding, 2)
        val composerImpl = composer as w

        // Box holding the section body
        composerImpl.X(733328855)
        val measurePolicy: MeasurePolicy = f0.c(com.raltevo.android.vhbuildertools.v1.a.b, false, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.Q
        val localMap: CompositionLocalMap = composerImpl.p()
        val nodeFactory: v0 = com.raltevo.android.vhbuildertools.q2.p.b
        val skippableContent: s = com.raltevo.android.vhbuildertools.k40.b.H(boxModifier)
        // If the composer's b is not an Applier, q0.X() is called and a NullPointerException is
        // thrown unconditionally, so nothing below runs in that case.
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            q0.X()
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
        val setKeyHash: com.raltevo.android.vhbuildertools.q2.l = com.raltevo.android.vhbuildertools.q2.p.f
        // The key hash goes through setKeyHash only when P is true or M() differs from
        // compositeKeyHash.
        if (composerImpl.P || composerImpl.M() != compositeKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, skippableContent, a4.a(composerImpl), composerImpl, 2058660585)
        // content runs only here, after the m5.a and key hash steps, and it is given 0 as its
        // changed value.
        com.raltevo.android.vhbuildertools.ud.a.n(0, content, composerImpl, false, true)
        // These two v(false) calls match the two X calls opened at the top of invoke, so adding a
        // group on one side needs a matching call on the other.
        composerImpl.v(false)
        composerImpl.v(false)
    }
}
