/*
 * Unless the flag test sends the composer to R(), emits EnvironmentHeader, EnvironmentList and a
 * z.c call, in that order, inside one laid-out block whose modifier comes from padding and
 * spacing. uiState feeds the header and the list, onSelectEnvironment goes only to the list, and
 * onApply goes only to the z.c call, together with ApplyButtonLabel.
 */
package com.raltevo.android.vhbuildertools.environment

import androidx.compose.foundation.layout.PaddingValues
import com.raltevo.android.vhbuildertools.a1.z
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.m5
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.foundation.p0
import com.raltevo.android.vhbuildertools.prefs.Environment
import com.raltevo.android.vhbuildertools.producttile.EnvironmentHeader
import com.raltevo.android.vhbuildertools.producttile.EnvironmentList
import com.raltevo.android.vhbuildertools.compose2.q0

class ContentColumnLambda(
    private val uiState: DebugUtilsUiState,
    private val onSelectEnvironment: (Environment) -> Unit,
    private val onApply: () -> Unit,
) : (PaddingValues, p, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: p, changed: Int) {
        // When the bits of changed under mask 0xe are all clear, g(padding) decides whether 4 or 2
        // is ORed in; e.g. changed = 0 becomes 4 or 2, while changed = 6 is kept as is.
        val flags = if ((changed and 0xe) == 0) {
            changed or (if ((composer as w).g(padding)) 4 else 2)
        } else {
            changed
        }
        // R() runs only if flags masked with 0x5b is exactly 18 and D() returns true; e.g. flags =
        // 18 passes the first test, while flags = 20 masks to 16 and goes to the else branch.
        if ((flags and 0x5b) == 18 && (composer as w).D()) {
            composer.R()
        } else {
            // One spacing value feeds both the arrangement and the outer modifier, so changing it
            // changes both.
            val spacing = 16f
            val arrangement = com.raltevo.android.vhbuildertools.p0.x.g(spacing)
            val modifierCompanion = com.raltevo.android.vhbuildertools.v1.p.a_3
            // padding is applied by the inner k call first, then spacing by the outer l call.
            val modifier = androidx.compose.foundation.layout.a.l(
                androidx.compose.foundation.layout.a.k(modifierCompanion, padding),
                spacing
            )
            val composerImpl = composer as w

            // Column layout: measure policy, node creation, then the content
            composerImpl.X(-483455358)
            val measurePolicy = p0.a(arrangement, com.raltevo.android.vhbuildertools.v1.a.m, composerImpl)
            composerImpl.X(-1323940314)
            val compoundKeyHash = composerImpl.Q
            val localMap = composerImpl.p()
            val nodeConstructor = com.raltevo.android.vhbuildertools.q2.p.b
            val materializer = com.raltevo.android.vhbuildertools.k40.b.H(modifier)
            if (composerImpl.b !is androidx.compose.runtime.Applier) {
                q0.X()
            }
            composerImpl.a0()
            if (composerImpl.P) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.m0()
            }
            m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
            m5.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
            val setCompoundKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
            // g0.a.x runs when P is true or when M() no longer matches the hash read earlier from
            // Q.
            if (composerImpl.P || composerImpl.M() != compoundKeyHash) {
                com.raltevo.android.vhbuildertools.g0.a.x(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
            }
            com.raltevo.android.vhbuildertools.g0.a.y(0, materializer, a4.a(composerImpl), composerImpl, 2058660585)

            EnvironmentHeader(uiState, composerImpl, 0)

            EnvironmentList(uiState, onSelectEnvironment, composerImpl, 0)

            // This 1.0f modifier applies only to the z.c call, not to the whole block.
            val buttonModifier = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f)
            z.c(
                onApply,
                buttonModifier,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                ComposableSingletons.ApplyButtonLabel,
                composerImpl,
                805306416,
                508
            )
            // Stays the last call of the branch; new children belong above it.
            com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
        }
    }
}
