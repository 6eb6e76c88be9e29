package com.raltevo.android.vhbuildertools.e2

import androidx.compose.ui.graphics.ColorFilter
import com.raltevo.android.vhbuildertools.b2.Brush

/**
 * Compose's `Painter` as the copied vector painter (f2.VectorPainter) extends it: [setAlpha] and [setColorFilter] are
 * the real painter's `applyAlpha` and `applyColorFilter` (true: the painter applies the value itself; false, the
 * default: the base draws through a layer instead).
 */
abstract class Painter : androidx.compose.ui.graphics.painter.Painter() {
    open fun setAlpha(alpha: Float): Boolean = false

    open fun setColorFilter(colorFilter: Brush): Boolean = false

    final override fun applyAlpha(alpha: Float): Boolean = setAlpha(alpha)

    final override fun applyColorFilter(colorFilter: ColorFilter?): Boolean = setColorFilter(colorFilter)
}
