package com.raltevo.android.vhbuildertools.f2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.VectorComponent

/** The root group of a vector image, what a [VectorPainter] draws: Compose's `GroupComponent` (internal to ui), [real]. */
class VectorNode {
    internal val real = GroupComponent()
}

/** Draws the vector tree under [root]: Compose's `VectorComponent` (internal to ui) over the root group. */
class VectorRenderer(root: VectorNode) {
    private val real = VectorComponent(root.real)

    /** Called when the tree changed and must be drawn again (`invalidateCallback`). */
    var onInvalidate: () -> Unit
        get() = real.invalidateCallback
        set(value) {
            real.invalidateCallback = value
        }

    /** The colour filter the vector itself asks for (its tint; `intrinsicColorFilter`), as an observable state. */
    val defaultBrush: State<ColorFilter?> = object : State<ColorFilter?> {
        override val value: ColorFilter? get() = real.intrinsicColorFilter
    }

    /** Draws the tree into [scope] with [alpha] and [colorFilter] (`DrawScope.draw(alpha, colorFilter)`). */
    fun draw(scope: DrawScope, alpha: Float, colorFilter: ColorFilter?) = with(real) { scope.draw(alpha, colorFilter) }
}

/**
 * The vector's invalidate callback: asks [painter] for one more draw, once per frame drawn (the painter records in
 * `lastInvalidation` the draw count each frame used).
 */
class InvalidateCallback(private val painter: VectorPainter) : () -> Unit {
    override fun invoke() {
        if (painter.lastInvalidation == painter.drawCount.intValue) {
            painter.drawCount.intValue++
        }
    }
}
