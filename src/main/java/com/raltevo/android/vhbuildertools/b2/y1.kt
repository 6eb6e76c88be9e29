package com.raltevo.android.vhbuildertools.b2

/** R8's `StrokeJoin`, kept as its `Int` value (Miter 0, [c] Round 1, [d] Bevel 2); [b] compares two. */
object y1 {
    @JvmField val c: Int = 1
    @JvmField val d: Int = 2

    @JvmStatic
    fun b(first: Int, second: Int): Boolean = first == second
}
