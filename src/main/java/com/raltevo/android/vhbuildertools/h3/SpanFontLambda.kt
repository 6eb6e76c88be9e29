/*
 * Puts a resolved typeface span over a character range of a Spannable. Each invoke reads font
 * attributes from a w1 value and replaces missing weight, style and synthesis with fallbacks. It
 * then passes the family, weight, style and synthesis to the injected resolveTypeface function and
 * spans the returned Typeface from start to end. The family is passed through even when it is
 * null.
 */
package com.raltevo.android.vhbuildertools.h3

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.text.android.style.TypefaceSpan
import com.raltevo.android.vhbuildertools.d3.k0
import com.raltevo.android.vhbuildertools.d3.m0
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.d3.w
import com.raltevo.android.vhbuildertools.y2.w1
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class SpanFontLambda : Lambda<Unit>, Function3<w1, Int, Int, Unit> {
    private val spannable: Spannable
    private val resolveTypeface: Function4<w?, t0, k0, m0, Typeface>

    /**
     * super(3) records the lambda's arity, which matches the three arguments of Function3.
     */
    constructor(spannable: Spannable, resolveTypeface: Function4<w?, t0, k0, m0, Typeface>) : super(3) {
        this.spannable = spannable
        this.resolveTypeface = resolveTypeface
    }

    override fun invoke(data: w1, start: Int, end: Int) {
        val fontFamily: w? = data.f
        var fontWeight: t0? = data.c
        if (fontWeight == null) {
            fontWeight = t0.w0
        }
        val fontStyle: k0? = data.d
        var i: Int
        // A null style becomes k0(0). Otherwise a new k0 is built from the existing style's a
        // value, so the resolver always receives a non-null k0.
        if (fontStyle != null) {
            i = fontStyle.a
        } else {
            i = 0
        }
        val fontStyle2: k0 = k0(i)
        val fontSynthesis: m0? = data.e
        // Synthesis follows the same pattern and falls back to m0.c when data.e is null.
        i = if (fontSynthesis != null) fontSynthesis.a else m0.c
        val fontSynthesis2: m0 = m0(i)
        // 33 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        this.spannable.setSpan(TypefaceSpan(this.resolveTypeface.invoke(fontFamily, fontWeight, fontStyle2, fontSynthesis2)), start, end, 33)
    }
}
