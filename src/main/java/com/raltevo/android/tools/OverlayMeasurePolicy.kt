/*
 * Measures overlaid content for GlaMasker, so the wrapping layout is no larger than its largest
 * child in each direction.
 */
package com.raltevo.android.tools

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Stacks all children at the top-left corner, sized to the widest and tallest child.
internal object OverlayMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Each child receives the parent's constraints unchanged.
        val placeables = measurables.map { it.measure(constraints) }
        // With no children the size is 0 by 0, and children of 100x20 and 40x60 give 100x60.
        val width = placeables.maxOfOrNull { it.width } ?: 0
        val height = placeables.maxOfOrNull { it.height } ?: 0
        return layout(width, height) {
            placeables.forEach { placeable ->
                placeable.place(0, 0)
            }
        }
    }

}
