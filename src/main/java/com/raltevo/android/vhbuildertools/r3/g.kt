package com.raltevo.android.vhbuildertools.r3

import androidx.compose.ui.unit.Dp

/** R8's boxed `Dp`: [p0] is the value in dp, [a] boxes one and [q0] is the companion ([f]). */
class g(@JvmField val p0: Float) {

    /** The real dp value. */
    val dp: Dp get() = Dp(p0)

    override fun equals(other: Any?): Boolean = other is g && other.p0 == p0

    override fun hashCode(): Int = p0.hashCode()

    override fun toString(): String = dp.toString()

    companion object {
        @JvmField
        val q0: f = f()

        /** Boxes a dp value. */
        @JvmStatic
        fun a(value: Float): g = g(value)
    }
}
