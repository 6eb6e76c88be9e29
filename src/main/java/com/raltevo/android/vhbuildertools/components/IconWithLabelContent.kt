/*
 * Lays out a row holding an icon from iconResId at size 24, a spacer 8 wide, and a label from
 * textResId drawn in black at the label text size. The invoke method either skips when the changed
 * flags allow it, or builds the row step by step on the composer. It computes a measure policy
 * from a horizontal arrangement and a vertical alignment. It then emits the node, calling o with
 * the node factory when P is set and m0 otherwise. Next it writes the policy, the composition
 * locals and the key hash into the node, and finally emits the three children before g0.a.A closes
 * the row.
 */
package com.raltevo.android.vhbuildertools.components

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.a1.v6
import com.raltevo.android.vhbuildertools.buttons.ButtonHelpers
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.d2
import com.raltevo.android.vhbuildertools.j1.m5
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.j1.x
import com.raltevo.android.vhbuildertools.screens.b
import com.raltevo.android.vhbuildertools.screens.j
import com.raltevo.android.vhbuildertools.foundation.e4
import com.raltevo.android.vhbuildertools.foundation.g4
import com.raltevo.android.vhbuildertools.layout2.v0
import com.raltevo.android.vhbuildertools.r1.s
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.theme.ColorTokens

import kotlin.jvm.internal.Lambda

/**
 * Row with a 24dp icon, an 8dp spacer and a text label.
 */
class IconWithLabelContent(
    private val iconResId: Int,
    private val textResId: Int
) : Lambda<Unit>(2), Function2<p, Int, Unit> {
    /**
     * Only the bits in 0xb are tested against 2. For example, changed=2 and changed=6 both give 2
     * and may skip, while changed=3 gives 3 and always draws.
     */
    override fun invoke(composer: p, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            val marker: d2 = x.a
            val horizontalArrangement: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
                com.raltevo.android.vhbuildertools.p0.x.f
            val verticalAlignment: androidx.compose.ui.Alignment.Vertical =
                com.raltevo.android.vhbuildertools.v1.a.k
            val iconRes = iconResId
            val textRes = textResId
            val composerImpl = composer as w
            // X is called here with one fixed key and again with another before the node is
            // emitted. The g0.a.A call at the end of this branch follows both.
            composerImpl.X(693286680)
            val modifier = com.raltevo.android.vhbuildertools.v1.p.a_3
            // The measure policy depends only on the arrangement and the vertical alignment chosen
            // above, and e4.a obtains it using the composer.
            val measurePolicy: MeasurePolicy = e4.a(horizontalArrangement, verticalAlignment, composerImpl)
            composerImpl.X(-1323940314)
            // The key hash Q is read before the node is emitted so it can be compared with M()
            // further down.
            val compositeKeyHash = composerImpl.Q
            val localMap: CompositionLocalMap = composerImpl.p()
            val nodeFactory: v0 = com.raltevo.android.vhbuildertools.q2.p.b
            // The modifier is wrapped by b.H here and handed later to g0.a.y, once the node and
            // its properties are set.
            val materializer: s = b.H(modifier)
            // The node can only be emitted through the expected applier.
            if (composerImpl.b !is androidx.compose.runtime.Applier) {
                // invalidApplier is called before the throw, and the NullPointerException is
                // thrown whatever that call does.
                ButtonHelpers.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.a0()
            // P decides whether the node is created through o with the node factory or whether m0
            // is called instead. Both paths then set the same properties.
            if (composerImpl.P) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.m0()
            }
            // The measure policy and then the composition locals are written through m5.a using
            // the q2.p.e and q2.p.d setters, in that order.
            m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
            m5.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
            val setCompositeKeyHash: com.raltevo.android.vhbuildertools.q2.l =
                com.raltevo.android.vhbuildertools.q2.p.f
            // The hash setter runs when P is set or when M() differs from the hash read earlier. A
            // node that is not new and still has the same hash skips this write.
            if (composerImpl.P || composerImpl.M() != compositeKeyHash) {
                com.raltevo.android.vhbuildertools.g0.a.x(
                    compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash
                )
            }
            // g0.a.y receives the materializer and a4.a(composerImpl) before any child is emitted,
            // so the children come after the node's own setup.
            com.raltevo.android.vhbuildertools.g0.a.y(0, materializer, a4.a(composerImpl), composerImpl, 2058660585)
            val rowScope: g4 = g4.a
            val icon: androidx.compose.ui.graphics.painter.Painter =
                com.raltevo.android.vhbuildertools.ka.c.T(composerImpl, iconRes)
            val dpRef: com.raltevo.android.vhbuildertools.r3.f = com.raltevo.android.vhbuildertools.r3.g.q0
            // The icon is sized 24 by c.h on the base modifier, with no content description.
            v6.a(icon, null, androidx.compose.foundation.layout.c.h(modifier, 24f), 0L, composerImpl, 440, 8)
            j.p(composerImpl, androidx.compose.foundation.layout.c.l(modifier, 8f))
            val label = b.O(composerImpl, textRes)
            val labelSize = ColorTokens.labelTextSize
            // The label is coloured ColorPalette.BLACK and uses the label text size. All other
            // arguments stay zero or null.
            qe.b(
                label, null, ColorPalette.BLACK, labelSize, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composerImpl, 0, 0, 131058
            )
            // Runs only after all three children are emitted, with the flags false, true, false,
            // false.
            com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
        }
    }
}
