package com.raltevo.android.vhbuildertools.lr

import java.nio.ByteBuffer

/** R8's name for the [Memory] companion as compiled callers reach it: [a] is `copyBytes`. */
object d {
    @JvmStatic
    fun a(src: ByteBuffer, dest: ByteBuffer, srcOffset: Int, length: Int, destOffset: Int) =
        Memory.copyBytes(src, dest, srcOffset, length, destOffset)
}
