/*
 * Measures one child at a single width chosen from the maximum width and a spacing, then places it
 * through PlaceableLayoutBlock.
 */
package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.o2.l1
import com.raltevo.android.vhbuildertools.o2.o1
import com.raltevo.android.vhbuildertools.r3.b

class SpacingLayout(private val spacing: Float) : Function3<o1, l1, b, Any> {

    override fun invoke(
        scope: o1,
        measurable: l1,
        constraints: b
    ): Any {
        val constraintsValue = constraints.a_3
        val spacingPx = scope.c0(spacing).toInt()

        // Takes half the width minus spacing when the content fits, else the full width
        val maxWidth = b.i(constraintsValue)
        // This uses integer division. A b.i result of 400 with 20 px spacing gives 190; a
        // measurable.n(0) of 150 keeps 190, while 250 falls back to 400.
        val itemWidth = (maxWidth - spacingPx) / 2
        val minIntrinsicWidth = measurable.n(0)
        val width = if (minIntrinsicWidth <= itemWidth) itemWidth else maxWidth

        val placeable = measurable.p(
            b.b(constraintsValue, width, width, 0, 0, 12)
        )

        return o1.G(scope, placeable.p0_2, placeable.q0, PlaceableLayoutBlock(placeable))
    }
}
