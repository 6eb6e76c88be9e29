package com.raltevo.android.vhbuildertools.productfilter2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * Draws a filled circle with the given [Brush] centered in a canvas.
 *
 * @param brush The brush to fill the circle with.
 */
private class BrushCanvasDrawer(private val brush: Brush) : Function1<DrawScope, kotlin.Unit> {
    override fun invoke(canvas: DrawScope) {
        // Half the shorter side keeps the circle inside a non-square canvas. For example, a 40×24
        // canvas gives radius 12.
        val radius = canvas.size.minDimension / 2f
        val center = canvas.center
        // Alpha 1.0 and a null colour filter draw the brush unchanged.
        canvas.drawCircle(brush, radius, center, 1.0f, Fill, null, DrawScope.DefaultBlendMode)
    }
}
