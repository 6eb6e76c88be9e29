package com.raltevo.android.vhbuildertools.r3

/**
 * R8's `TextUnitType` (a value class over a `Long`) as its raw constants, [c] `Sp` and [d] `Em` (`Unspecified`
 * is 0), and [b] the value class's equality of two raw values.
 */
object x {
    @JvmField val c: Long = 0x1_0000_0000L
    @JvmField val d: Long = 0x2_0000_0000L

    @JvmStatic
    fun b(first: Long, second: Long): Boolean = first == second
}
