/*
 * Painter that draws a vector through a VectorRenderer, keeping its intrinsic size, mirror flag
 * and draw counter in holders from createMutableState. At construction the renderer's invalidate
 * callback is wired back to this painter. onDraw chooses a color filter, mirrors horizontally for
 * right-to-left layouts when autoMirror is on, draws, and records the counter value it saw.
 */
package com.raltevo.android.vhbuildertools.f2

import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import com.raltevo.android.vhbuildertools.b2.Brush
import com.raltevo.android.vhbuildertools.e2.Painter
import com.raltevo.android.vhbuildertools.j2.createMutableIntState
import com.raltevo.android.vhbuildertools.composeui.createMutableState
class VectorPainter(vectorNode: VectorNode = VectorNode()) : Painter() {

    var currentColorFilter: Brush? = null

    val size = createMutableState(Size.Zero)

    val autoMirror = createMutableState(false)

    var composition: CompositionContext? = null

    val vectorComponent = VectorRenderer(vectorNode).apply {
        onInvalidate = InvalidateCallback(this@VectorPainter)
    }
    val drawCount = createMutableIntState(0)

    private var alpha: Float = 1.0f

    /**
     * Reports whatever size holds, which is Size.Zero until something sets it.
     */
    override val intrinsicSize: Size get() = size.value

    override fun setAlpha(alpha: Float): Boolean {
        // Stored only; onDraw passes it to the renderer on each draw.
        this.alpha = alpha
        return true
    }

    override fun setColorFilter(colorFilter: Brush): Boolean {
        this.currentColorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        val alpha = alpha
        // A filter set through setColorFilter wins; otherwise the renderer's default brush is read
        // fresh on every draw.
        val colorFilter = currentColorFilter ?: vectorComponent.defaultBrush.value
        if (autoMirror.value && layoutDirection == LayoutDirection.Rtl) {
            val previousSize = drawContext.size
            drawContext.canvas.save()
            // Flips x around the draw area's center, so on a 100-wide area a point at 20 lands at
            // 80; save and restore keep the flip off later drawing.
            drawContext.transform.scale(scaleX = -1f, scaleY = 1f, center)
            vectorComponent.draw(this, alpha, colorFilter)
            drawContext.canvas.restore()
            // The size captured before the transform is written back explicitly after restore.
            drawContext.size = previousSize
        } else {
            vectorComponent.draw(this, alpha, colorFilter)
        }
        // Starts at -1, so before the first draw it differs from drawCount's initial 0.
        lastInvalidation = drawCount.intValue
    }

    var lastInvalidation: Int = -1
}
