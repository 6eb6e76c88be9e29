package com.raltevo.android.vhbuildertools.s1

/** `s1.y`: [a] is the AutoSaver, which saves a value as itself. */
object y {
    @JvmField
    val a: x = x({ _, value -> value }, { it })
}
