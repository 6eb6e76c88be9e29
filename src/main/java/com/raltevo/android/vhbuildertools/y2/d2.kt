package com.raltevo.android.vhbuildertools.y2

/**
 * R8's `TextRange` (a value class over a packed `Long`: the start in the high word, the end in the low word) as
 * its static members: [f] the smaller end (`min`), [e] the larger (`max`).
 */
object d2 {
    @JvmStatic
    fun f(range: Long): Int = minOf(start(range), end(range))

    @JvmStatic
    fun e(range: Long): Int = maxOf(start(range), end(range))

    private fun start(range: Long): Int = (range shr 32).toInt()

    private fun end(range: Long): Int = (range and 0xFFFFFFFFL).toInt()
}
