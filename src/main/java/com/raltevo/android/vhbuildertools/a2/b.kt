package com.raltevo.android.vhbuildertools.a2

/** R8's `CornerRadius`, kept packed: [b] is its x radius, [c] its y radius. */
object b {
    @JvmStatic
    fun b(packed: Long): Float = firstOf(packed)

    @JvmStatic
    fun c(packed: Long): Float = secondOf(packed)
}
