package com.raltevo.android.vhbuildertools.r0

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** R8's GridItemSpan factory: [a] packs a span of [currentLineSpan] lines as the `Long` the code keeps. */
object x {
    private val unboxMethod = GridItemSpan::class.java.getMethod("unbox-impl")

    @JvmStatic
    fun a(currentLineSpan: Int): Long = unboxMethod.invoke(GridItemSpan(currentLineSpan)) as Long
}
