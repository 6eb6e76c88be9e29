package com.raltevo.android.vhbuildertools.d2

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * R8's `Stroke`: width [a_3] and miter [b] in pixels, cap [c] and join [d] as their `Int` values
 * (see `b2.w1`/`b2.y1`), path effect [e].
 */
class n(
    @JvmField val a_3: Float,
    @JvmField val b: Float,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: PathEffect?
) : j() {
    override val real: DrawStyle
        get() = Stroke(
            width = a_3,
            miter = b,
            cap = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).firstOrNull { it.hashCode() == c }
                ?: StrokeCap.Butt,
            join = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel).firstOrNull { it.hashCode() == d }
                ?: StrokeJoin.Miter,
            pathEffect = e
        )
}
