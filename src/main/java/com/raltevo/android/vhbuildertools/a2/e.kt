package com.raltevo.android.vhbuildertools.a2

import androidx.compose.ui.geometry.Offset

/**
 * R8's boxed `Offset` ([a] is the packed value); `c` is `Offset.Zero`, where the callers start from, and `e` is
 * `Offset.Unspecified`, the centre `Brush.sweepGradient` defaults to (the colour swatch of ComposeHelpers passes it
 * as the sweep's centre).
 */
class e(@JvmField val a: Long) {

    /** The real offset. */
    val real: Offset get() = Offset(firstOf(a), secondOf(a))

    override fun equals(other: Any?): Boolean = other is e && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        @JvmField val c: Long = packFloats(0f, 0f)
        @JvmField val e: Long = packFloats(Float.NaN, Float.NaN)

        /** `getX` of a packed offset. */
        @JvmStatic
        fun e(value: Long): Float = firstOf(value)

        /** `getY` of a packed offset. */
        @JvmStatic
        fun f(value: Long): Float = secondOf(value)
    }
}
