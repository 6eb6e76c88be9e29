package com.raltevo.android.vhbuildertools.r3

/** R8's `TextUnit` static members on the packed value: [c] is its raw type (`rawType`, the type bits). */
object v {
    @JvmStatic
    fun c(packed: Long): Long = packed and 0xFF00000000L
}
