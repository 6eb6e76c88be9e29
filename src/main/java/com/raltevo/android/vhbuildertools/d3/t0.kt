package com.raltevo.android.vhbuildertools.d3

import androidx.compose.ui.text.font.FontWeight

/**
 * R8's `FontWeight`, kept as the weight number. The constants the callers use: `r0` (book), `s0`, `t0` (SemiBold,
 * the weight from which bold is synthesised), `u0` (bold), `w0` (Normal, the fallback of a missing weight), `x0`
 * and `y0` (the weight most titles use, Bold).
 */
class t0(@JvmField val weight: Int) : Comparable<t0> {

    /** The real font weight. */
    val real: FontWeight get() = FontWeight(weight)

    override fun compareTo(other: t0): Int = weight.compareTo(other.weight)

    /** The weight number (R8's name of the field). */
    val p0: Int get() = weight

    /** `compareTo(other)` under R8's name. */
    fun a(other: t0): Int = compareTo(other)

    override fun equals(other: Any?): Boolean = other is t0 && other.weight == weight

    override fun hashCode(): Int = weight

    override fun toString(): String = "FontWeight(weight=$weight)"

    companion object {
        @JvmField val h0: t0 = t0(100)
        @JvmField val r0: t0 = t0(400)
        @JvmField val s0: t0 = t0(500)
        @JvmField val t0: t0 = t0(600)
        @JvmField val u0: t0 = t0(700)
        @JvmField val v0: t0 = t0(500)
        @JvmField val w0: t0 = t0(400)
        @JvmField val x0: t0 = t0(600)
        @JvmField val y0: t0 = t0(700)

        @JvmField val Normal: t0 = w0
        @JvmField val Medium: t0 = v0
        @JvmField val SemiBold: t0 = x0
        @JvmField val Bold: t0 = y0

        /** The copy of a real weight. */
        @JvmStatic
        fun of(weight: FontWeight): t0 = t0(weight.weight)
    }
}
