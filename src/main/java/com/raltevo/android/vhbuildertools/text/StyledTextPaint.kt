/*
 * A TextPaint that takes Compose text styling: draw style, shadow, decoration and brush. Each
 * apply method ignores null, which keeps the current setting. Draw style, shadow and decoration
 * also remember the last value applied and do nothing when given an equal one, so repeated styling
 * passes don't reset the paint. Draw style and brush changes go through composePaint, a
 * PaintWrapper built over this paint. Shadow and decoration set the TextPaint's own fields
 * directly.
 */
package com.raltevo.android.vhbuildertools.text

import android.text.TextPaint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextDecoration
import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.geometry.OffsetFloats
import com.raltevo.android.vhbuildertools.geometry.Size2
import com.raltevo.android.vhbuildertools.graphics.PaintStyle
import com.raltevo.android.vhbuildertools.graphics.PaintWrapper
import kotlin.ranges.coerceIn

class StyledTextPaint(flags: Int, density: Float) : TextPaint(flags) {
    @JvmField
    var drawStyle: DrawStyle? = null

    @JvmField
    val composePaint: PaintWrapper

    @JvmField
    var textDecoration: TextDecoration

    @JvmField
    var shadow: Shadow

    init {
        this.density = density
        composePaint = PaintWrapper(this)
        textDecoration = TextDecoration.None
        shadow = Shadow.None
    }

    fun applyDrawStyle(drawStyle: DrawStyle?) {
        if (drawStyle == null) {
            return
        }

        if (this.drawStyle != drawStyle) {
            this.drawStyle = drawStyle
            val paint = composePaint
            if (drawStyle == Fill) {
                // fill style
                paint.setStyle(0)
            } else if (drawStyle is Stroke) {
                paint.setStyle(PaintStyle.StrokeStyle)
                paint.setStrokeWidth(drawStyle.width)
                paint.internalPaint.strokeMiter = drawStyle.miter
                paint.setStrokeJoin(drawStyle.join)
                paint.setStrokeCap(drawStyle.cap)
                paint.setPathEffect(drawStyle.pathEffect)
            }
        }
    }

    fun applyShadow(shadow: Shadow?) {
        if (shadow == null) {
            return
        }

        if (this.shadow != shadow) {
            this.shadow = shadow
            if (shadow == Shadow.None) {
                clearShadowLayer()
            } else {
                val current = this.shadow
                val blurRadius = current.blurRadius
                // Android removes the shadow layer when the radius is 0. A zero blur is therefore
                // sent as Float.MIN_VALUE, so a sharp offset shadow still draws.
                setShadowLayer(
                    if (blurRadius == 0.0f) Float.MIN_VALUE else blurRadius,
                    OffsetFloats.getX(current.offset),
                    OffsetFloats.getY(this.shadow.offset),
                    ComposeHelpers.toArgb(this.shadow.color)
                )
            }
        }
    }

    fun textDecoration(textDecoration: TextDecoration?) {
        if (textDecoration == null) {
            return
        }
        if (this.textDecoration != textDecoration) {
            this.textDecoration = textDecoration

            // contains tests each flag on its own. A combined Underline plus LineThrough
            // decoration sets both flags, and None clears both.
            isUnderlineText = textDecoration.contains(TextDecoration.Underline)

            isStrikeThruText = this.textDecoration.contains(TextDecoration.LineThrough)
        }
    }

    fun applyBrush(brush: Brush?, size: Long, alpha: Float) {
        val paint = composePaint
        if (brush is SolidColor) {
            if (brush.color != Color.Unspecified) {
                // A NaN alpha keeps the paint's current alpha as a fraction, for example 128
                // becomes about 0.502. Any other alpha is clamped, so 1.5 becomes 1.0 and -0.2
                // becomes 0.0.
                brush.applyTo(
                    if (alpha.isNaN()) paint.internalPaint.alpha / 255.0f else alpha.coerceIn(0.0f, 1.0f),
                    size,
                    paint
                )
                return
            }
        }
        if (brush is ShaderBrush) {
            if (size != Size2.Unspecified) {
                brush.applyTo(
                    if (alpha.isNaN()) paint.internalPaint.alpha / 255.0f else alpha.coerceIn(0.0f, 1.0f),
                    size,
                    paint
                )
                return
            }
        }
        // A SolidColor with an unspecified color, or a ShaderBrush with an unspecified size,
        // reaches this point and leaves the paint untouched. Only a null brush clears the shader.
        if (brush == null) {
            paint.setShader(null)
        }
    }
}
