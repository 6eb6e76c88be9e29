package com.raltevo.android.vhbuildertools.a2

import androidx.compose.ui.geometry.Rect

/** R8's `Rect`: left [a], top [b], right [c], bottom [d]; [f_3] is `Rect.Zero`. */
class g(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {

    /** The real rectangle. */
    val real: Rect get() = Rect(a, b, c, d)

    override fun equals(other: Any?): Boolean = other is g && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        @JvmField
        val f_3: g = g(0f, 0f, 0f, 0f)

        /** The copy of a real rectangle. */
        @JvmStatic
        fun of(rect: Rect): g = g(rect.left, rect.top, rect.right, rect.bottom)
    }
}
