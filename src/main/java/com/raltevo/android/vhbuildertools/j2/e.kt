package com.raltevo.android.vhbuildertools.j2

/** R8's `KeyEventType` (a value class over an `Int`): [c] is `KeyUp`, [a] the equality of two raw values. */
object e {
    @JvmField
    val c: Int = 1

    @JvmStatic
    fun a(first: Int, second: Int): Boolean = first == second
}
