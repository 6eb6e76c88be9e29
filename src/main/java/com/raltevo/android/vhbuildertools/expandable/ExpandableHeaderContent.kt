/*
 * Draws a section header: a padded row with the title text, a spacer and an icon whose vector
 * content depends on whether the section is expanded. invoke either takes the skip path through
 * R() or builds the row, then reads isExpanded.value and feeds it with icon into the icon's vector
 * content. The icon relies on three values cached between passes: a color filter keyed on tint and
 * blend mode, a painter created once, and a sub-composition reused unless the viewport or content
 * change. The painter is reconfigured on every pass, and its x0 is pointed at the cached
 * composition before it is handed to k40.h.j.
 */
package com.raltevo.android.vhbuildertools.expandable

import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.b2.e0
import com.raltevo.android.vhbuildertools.b2.n
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.f2.i0
import com.raltevo.android.vhbuildertools.f2.v1
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.m5
import com.raltevo.android.vhbuildertools.j1.o
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.j1.y
import com.raltevo.android.vhbuildertools.address2.y0
import com.raltevo.android.vhbuildertools.foundation.e4
import com.raltevo.android.vhbuildertools.foundation.g4
import com.raltevo.android.vhbuildertools.layout2.v0
import com.raltevo.android.vhbuildertools.r1.s
import com.raltevo.android.vhbuildertools.compose2.q0

/**
 * isExpanded is only read here and never written, while title and icon stay fixed for the
 * instance.
 */
class ExpandableHeaderContent(
    private val title: String,
    private val icon: com.raltevo.android.vhbuildertools.j0.b,
    private val isExpanded: MutableState<Boolean>
) : Function2<p, Int, Unit> {

    override fun invoke(composer: p, changed: Int) {
        // changed and 0xb keeps bits 0, 1 and 3, and the row is skipped only when the result is
        // exactly 2 and D() is true. For changed = 2 or 6 the mask gives 2, so the skip is
        // possible. For changed = 3 it gives 3, so the row is always built.
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            val alignment: androidx.compose.ui.Alignment.Vertical = com.raltevo.android.vhbuildertools.v1.a.k
            val baseModifier: Modifier = com.raltevo.android.vhbuildertools.v1.p.a_3
            val padding = 16f
            val rowModifier: com.raltevo.android.vhbuildertools.v1.p =
                androidx.compose.foundation.layout.a.l(baseModifier, padding)
            val composerImpl = composer as w

            // Row: title text, spacer and the expand/collapse icon
            composerImpl.X(693286680)
            val measurePolicy: MeasurePolicy = e4.a(com.raltevo.android.vhbuildertools.p0.x.b, alignment, composerImpl)
            composerImpl.X(-1323940314)
            val compositeKeyHash = composerImpl.Q
            val localMap: CompositionLocalMap = composerImpl.p()
            val nodeFactory: v0 = com.raltevo.android.vhbuildertools.q2.p.b
            val skippableContent: s = com.raltevo.android.vhbuildertools.k40.b.H(rowModifier)
            // If b is not an Applier, the code throws unconditionally after q0.X(), and the row is
            // never built.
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
            if (composerImpl.P || composerImpl.M() != compositeKeyHash) {
                com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            com.raltevo.android.vhbuildertools.g0.a.y(0, skippableContent, a4.a(composerImpl), composerImpl, 2058660585)
            val rowScope: g4 = g4.a
            val textColor: Long = com.raltevo.android.vhbuildertools.d50.l.d
            val fontWeight: t0 = t0.y0
            val fontSize: Long = y0.W(24)
            // The title takes its modifier from rowScope.a with 1.0f and true, and its font size
            // from y0.W(24). The three trailing integers are passed through unchanged.
            qe.b(
                title, rowScope.a(baseModifier, 1.0f, true), 0L, textColor, null, fontWeight, null, 0L, null, null,
                fontSize, 0, false, 0, 0, null, null, composerImpl,
                196608, 6, 130004
            )
            com.raltevo.android.vhbuildertools.k40.j.p(
                composerImpl,
                androidx.compose.foundation.layout.c.l(baseModifier, padding)
            )
            // expanded goes into i0.a below, which makes it the only input through which the open
            // or closed state reaches the icon.
            val expanded = isExpanded.value as Boolean

            // Vector painter for the icon
            composerImpl.X(1724527265)
            val defaultKey: s = com.raltevo.android.vhbuildertools.i0.f.b
            composerImpl.X(546888339)
            val vector: androidx.compose.ui.graphics.vector.ImageVector = icon.a
            val defaultWidth = vector.b
            val vectorContent: s = com.raltevo.android.vhbuildertools.k40.h.H(
                composerImpl, 10512245,
                com.raltevo.android.vhbuildertools.i0.a(expanded, icon, defaultKey)
            )
            composerImpl.X(1068590786)
            val density = composerImpl.m(com.raltevo.android.vhbuildertools.r2.g4.e) as androidx.compose.ui.unit.Density
            // defaultSize packs the vector's b and c values, each converted through density.c0, so
            // the icon's default size follows the current density.
            val defaultSize: Long = com.raltevo.android.vhbuildertools.j2.f.p(
                density.c0(defaultWidth),
                density.c0(vector.c)
            )
            val viewportWidth = vector.d
            // A NaN viewport dimension falls back to the matching part of defaultSize. For
            // example, if vector.d is NaN and defaultSize holds 24 by 24, the viewport width
            // becomes 24.
            val width = if (viewportWidth.isNaN()) com.raltevo.android.vhbuildertools.a2.k.e(defaultSize) else viewportWidth
            val viewportHeight = vector.e
            val viewportSize: Long = com.raltevo.android.vhbuildertools.j2.f.p(
                width,
                if (viewportHeight.isNaN()) com.raltevo.android.vhbuildertools.a2.k.c(defaultSize) else viewportHeight
            )
            val tint = vector.g_2
            val tintColor: c0 = c0.a(tint)
            val blendMode = vector.h
            val tintBlendMode: n = n.a(blendMode)

            // Color filter, recreated only when tint or blend mode change
            composerImpl.X(511388516)
            // Kotlin's or on Booleans does not short-circuit, so both g calls run on every pass
            // even when the first already reports a change.
            val tintChanged = composerImpl.g(tintColor) or composerImpl.g(tintBlendMode)
            var colorFilterSlot: Any? = composerImpl.M()
            if (tintChanged || colorFilterSlot === o.b) {
                // A tint equal to c0.k produces no filter, so null is what gets cached and passed
                // to the painter.
                val colorFilter: com.raltevo.android.vhbuildertools.b2.o? = if (tint != c0.k) {
                    com.raltevo.android.vhbuildertools.b2.o(tint, blendMode, null)
                } else {
                    null
                }
                composerImpl.j0(colorFilter)
                colorFilterSlot = colorFilter
            }
            composerImpl.v(false)
            val colorFilter = colorFilterSlot as e0?

            composerImpl.X(-492369756)
            // A new v1 is created only while the slot still holds the o.b sentinel. Later passes
            // keep the same painter instance.
            var painterSlot: Any? = composerImpl.M()
            val empty: com.raltevo.android.vhbuildertools.j1.n = o.b
            if (painterSlot === empty) {
                painterSlot = v1(null, 1, null)
                composerImpl.j0(painterSlot)
            }
            composerImpl.v(false)
            val painter = painterSlot as v1
            // This runs on every pass, outside any cache check, so the sizes, vector.a_3, the
            // filter and true reach the painter each time.
            com.raltevo.android.vhbuildertools.f2.b.d(painter, defaultSize, viewportSize, vector.a_3, colorFilter, true)
            val parentComposition: CompositionContext = q0.e0(composerImpl)

            // Vector sub-composition, rebuilt when the viewport or content change
            composerImpl.X(1618982084)
            // The same non-short-circuit or applies here: viewportWidth, viewportHeight and
            // vectorContent are all checked on every pass.
            val invalid = composerImpl.g(viewportWidth) or composerImpl.g(viewportHeight) or composerImpl.g(vectorContent)
            var compositionSlot: Any? = composerImpl.M()
            if (invalid || compositionSlot === empty) {
                // The painter's existing composition is reused unless its c() returns true. Only
                // then is a new one built from parentComposition with an applier over
                // painter.w0.b.
                var composition = painter.x0
                if (composition != null && !composition.c()) {
                    compositionSlot = composition
                } else {
                    val applier = i0(painter.w0.b)
                    composition = com.raltevo.android.vhbuildertools.j1.c0(parentComposition, applier, null, 4, null)
                    compositionSlot = composition
                }
                val vectorLambda = com.raltevo.android.vhbuildertools.f2.a2(vectorContent, viewportSize)
                // Content is set for both a reused and a new composition, so a change in
                // vectorContent or the viewport also reaches an existing composition.
                composition.e(s(-824421385, true, vectorLambda))
                composerImpl.j0(compositionSlot)
            }
            composerImpl.v(false)
            // This assignment runs on every pass, not only after a rebuild, so the painter always
            // refers to the composition held in the slot.
            painter.x0 = compositionSlot as y
            com.raltevo.android.vhbuildertools.g0.a.z(composerImpl, false, false, false)
            com.raltevo.android.vhbuildertools.k40.h.j(painter, null, null, null, null, 0.0f, null, composerImpl, 56, 124)
            com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
        }
    }
}
