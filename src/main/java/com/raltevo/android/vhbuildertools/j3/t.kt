package com.raltevo.android.vhbuildertools.j3

import androidx.compose.ui.text.style.LineHeightStyle

/**
 * R8's `LineHeightStyle`, built as the decompiled code calls its constructor: the alignment's top ratio (a [p]
 * constant), the trim's `Int` value (0 None, 1 FirstLineTop, 16 LastLineBottom, 17 Both) and the always-null marker
 * of the value-class constructor. [real] is the real style; [c] is `LineHeightStyle.Default`.
 */
class t(alignment: Float, trim: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) {

    @JvmField
    val real: LineHeightStyle = LineHeightStyle(alignmentOf(alignment), trimOf(trim))

    override fun equals(other: Any?): Boolean = other is t && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        /** `LineHeightStyle.Default` (Proportional, trimmed at both ends). */
        @JvmField
        val c: t = t(p.e, 17, null)

        private fun alignmentOf(topRatio: Float): LineHeightStyle.Alignment = when (topRatio) {
            p.c -> LineHeightStyle.Alignment.Top
            p.d -> LineHeightStyle.Alignment.Center
            p.f -> LineHeightStyle.Alignment.Bottom
            else -> LineHeightStyle.Alignment.Proportional
        }

        private fun trimOf(value: Int): LineHeightStyle.Trim = when (value) {
            1 -> LineHeightStyle.Trim.FirstLineTop
            16 -> LineHeightStyle.Trim.LastLineBottom
            17 -> LineHeightStyle.Trim.Both
            else -> LineHeightStyle.Trim.None
        }
    }
}
