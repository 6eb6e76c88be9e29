package com.raltevo.android.vhbuildertools.b2

/** R8's `StrokeCap`, kept as its `Int` value (Butt 0, [c] Round 1, [d] Square 2); [b] compares two. */
object w1 {
    @JvmField val c: Int = 1
    @JvmField val d: Int = 2

    @JvmStatic
    fun b(first: Int, second: Int): Boolean = first == second
}
