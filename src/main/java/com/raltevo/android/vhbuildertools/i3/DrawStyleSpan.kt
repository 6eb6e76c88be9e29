/*
 * A text span that applies a draw style to the text paint. The single value l.a selects plain
 * fill, while any n instance switches the paint to stroking and copies its width, miter, join, cap
 * and path effect onto it. Any other style leaves the paint as it was, and a null paint is
 * ignored.
 */
package com.raltevo.android.vhbuildertools.i3

import android.graphics.Paint
import android.graphics.PathEffect
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import com.raltevo.android.vhbuildertools.b2.i
import com.raltevo.android.vhbuildertools.b2.w1
import com.raltevo.android.vhbuildertools.b2.y1
import com.raltevo.android.vhbuildertools.d2.j
import com.raltevo.android.vhbuildertools.d2.l
import com.raltevo.android.vhbuildertools.d2.n

/**
 * Implementing UpdateAppearance marks this span as changing only how text is drawn, not its
 * layout.
 */
class DrawStyleSpan(val drawStyle: j) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(textPaint: TextPaint?) {
        textPaint?.let {
            // l.a is matched by equality and n by type, so other j values fall through both
            // branches.
            if (drawStyle == l.a) {
                textPaint.style = Paint.Style.FILL
            } else if (drawStyle is n) {
                textPaint.style = Paint.Style.STROKE
                textPaint.strokeWidth = drawStyle.a_3
                textPaint.strokeMiter = drawStyle.b
                // Map the stroke join value onto the platform join, falling back to MITER.
                val join = drawStyle.d
                textPaint.strokeJoin = when {
                    y1.b(join, 0) -> Paint.Join.MITER
                    y1.b(join, y1.c) -> Paint.Join.ROUND
                    y1.b(join, y1.d) -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                // Map the stroke cap value onto the platform cap, falling back to BUTT.
                val cap = drawStyle.c
                textPaint.strokeCap = when {
                    w1.b(cap, 0) -> Paint.Cap.BUTT
                    w1.b(cap, w1.c) -> Paint.Cap.ROUND
                    w1.b(cap, w1.d) -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // When e is null the paint's path effect is set to null, replacing any earlier
                // one; otherwise e must be an i or the cast throws ClassCastException.
                val pathEffect: PathEffect? = drawStyle.e?.let { (it as i).a }
                textPaint.pathEffect = pathEffect
            }
        }
    }
}
