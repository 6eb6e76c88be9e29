package com.raltevo.android.vhbuildertools.a2

import androidx.compose.ui.geometry.Size

/**
 * R8's boxed `Size` ([a] is the packed value): [c] is the height and [e] the width of a packed size, [d] is
 * `Size.Unspecified` and [f] `isEmpty`.
 */
class k(@JvmField val a: Long) {

    /** The real size. */
    val real: Size get() = Size(firstOf(a), secondOf(a))

    override fun equals(other: Any?): Boolean = other is k && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        @JvmField val d: Long = packFloats(Float.NaN, Float.NaN)

        @JvmStatic
        fun c(packed: Long): Float = secondOf(packed)

        @JvmStatic
        fun e(packed: Long): Float = firstOf(packed)

        /** Whether the size has no area (a non-positive width or height). */
        @JvmStatic
        fun f(packed: Long): Boolean = firstOf(packed) <= 0f || secondOf(packed) <= 0f
    }
}
