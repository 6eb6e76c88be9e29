package com.raltevo.android.vhbuildertools.o2

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import com.raltevo.android.vhbuildertools.r3.b

/**
 * R8's `LayoutModifierNode`: the copies implement its members under R8's names and these defaults hand Compose's
 * calls to them. [a] is `measure` (packed constraints); the intrinsic letters pair with [k0]'s: [h] min width,
 * [f] min height, [g] max width, [i] max height (all but [h] GUESSED, see [k0]).
 */
interface u0 : LayoutModifierNode {
    fun a(scope: o1, measurable: l1, constraints: Long): MeasureResult

    fun h(scope: l0, measurable: k0, height: Int): Int

    fun f(scope: l0, measurable: k0, width: Int): Int

    fun g(scope: l0, measurable: k0, height: Int): Int

    fun i(scope: l0, measurable: k0, width: Int): Int

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        a(o1(this), l1(measurable), b.pack(constraints))

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        h(l0(this), k0(measurable), height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        f(l0(this), k0(measurable), width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        g(l0(this), k0(measurable), height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        i(l0(this), k0(measurable), width)
}
