package com.raltevo.android.vhbuildertools.graphics

import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import android.graphics.Shader

/*
 * Compose graphics types under the names the copied text paint (text.StyledTextPaint) uses.
 */

/** The painting styles as [PaintWrapper.setStyle] takes them: `PaintingStyle`'s values (0 fill, 1 stroke). */
object PaintStyle {
    const val StrokeStyle: Int = 1
}

/**
 * A Compose paint over a platform paint ([internalPaint], e.g. a text paint), with the setters the copied text paint
 * calls; [real] is the Compose paint brushes apply themselves to.
 */
class PaintWrapper(@JvmField val internalPaint: android.graphics.Paint) {
    @JvmField
    val real = AndroidPaint(internalPaint)

    /** [style] is `PaintingStyle`'s value: 0 fill, 1 stroke. */
    fun setStyle(style: Int) {
        real.style = if (style == PaintStyle.StrokeStyle) PaintingStyle.Stroke else PaintingStyle.Fill
    }

    fun setStrokeWidth(width: Float) {
        real.strokeWidth = width
    }

    fun setStrokeJoin(join: StrokeJoin) {
        real.strokeJoin = join
    }

    fun setStrokeCap(cap: StrokeCap) {
        real.strokeCap = cap
    }

    fun setPathEffect(effect: PathEffect?) {
        real.pathEffect = effect
    }

    fun setShader(shader: Shader?) {
        real.shader = shader
    }
}
