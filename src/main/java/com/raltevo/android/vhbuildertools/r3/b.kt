package com.raltevo.android.vhbuildertools.r3

import androidx.compose.ui.unit.Constraints

/**
 * R8's boxed `Constraints`; the decompiled code keeps constraints as their packed `Long` ([a_3]). The packing is
 * the real one: the value class's `box-impl`/`unbox-impl` convert between the two. The companion holds the
 * unboxed members the callers use: [i] is `maxWidth`, [b] is `copy$default`.
 */
class b(@JvmField val a_3: Long) {

    /** The real constraints. */
    val real: Constraints get() = unpack(a_3)

    override fun equals(other: Any?): Boolean = other is b && other.a_3 == a_3

    override fun hashCode(): Int = a_3.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        private val boxMethod = Constraints::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)
        private val unboxMethod = Constraints::class.java.getMethod("unbox-impl")

        /** The real constraints of a packed value. */
        @JvmStatic
        fun unpack(value: Long): Constraints = boxMethod.invoke(null, value) as Constraints

        /** The packed value of real constraints. */
        @JvmStatic
        fun pack(constraints: Constraints): Long = unboxMethod.invoke(constraints) as Long

        /** `maxWidth`. */
        @JvmStatic
        fun i(value: Long): Int = unpack(value).maxWidth

        /** `maxHeight`. */
        @JvmStatic
        fun h(value: Long): Int = unpack(value).maxHeight

        /** `minHeight`. */
        @JvmStatic
        fun j(value: Long): Int = unpack(value).minHeight

        /** `minWidth`. */
        @JvmStatic
        fun k(value: Long): Int = unpack(value).minWidth

        /** `copy$default(minWidth, maxWidth, minHeight, maxHeight)`: bits 0-3 of [mask] keep the current bound. */
        @JvmStatic
        fun b(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val current = unpack(value)
            return pack(
                current.copy(
                    minWidth = if (mask and 1 != 0) current.minWidth else minWidth,
                    maxWidth = if (mask and 2 != 0) current.maxWidth else maxWidth,
                    minHeight = if (mask and 4 != 0) current.minHeight else minHeight,
                    maxHeight = if (mask and 8 != 0) current.maxHeight else maxHeight
                )
            )
        }
    }
}
