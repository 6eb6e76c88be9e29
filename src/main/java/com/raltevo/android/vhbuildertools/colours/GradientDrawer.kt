package com.raltevo.android.vhbuildertools.colours

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The colour swatch's canvas content: a circle filling the (square) canvas, painted with [brush]. */
class GradientDrawer(private val brush: Brush) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawCircle(brush = brush, radius = scope.size.minDimension / 2f, center = scope.center)
    }
}
