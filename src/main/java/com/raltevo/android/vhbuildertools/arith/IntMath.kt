package com.raltevo.android.vhbuildertools.arith

/** Integer helpers of the Cardinal SDK's step counters. */
object IntMath {
    /** ([a] - [b] - [c]) modulo [m], with Kotlin's sign rules for %. */
    @JvmStatic
    fun mixMod(a: Int, b: Int, c: Int, m: Int): Int = (a - b - c) % m
}
