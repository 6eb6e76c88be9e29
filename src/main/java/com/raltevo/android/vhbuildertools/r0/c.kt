package com.raltevo.android.vhbuildertools.r0

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** R8's boxed `GridItemSpan` ([a] boxes the packed value); [real] is the real span. */
class c(@JvmField val value: Long) {

    val real: GridItemSpan get() = boxMethod.invoke(null, value) as GridItemSpan

    override fun equals(other: Any?): Boolean = other is c && other.value == value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        private val boxMethod = GridItemSpan::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)

        @JvmStatic
        fun a(value: Long): c = c(value)
    }
}
