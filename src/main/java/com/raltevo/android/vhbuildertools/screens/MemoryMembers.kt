package com.raltevo.android.vhbuildertools.screens

import java.nio.ByteBuffer

/**
 * ktor-io's `Memory.slice(offset, length)` under its R8 name, on the memory's buffer: a buffer over [length] bytes
 * of [buffer] from [offset], with its own position (0) and limit ([length]).
 */
fun M(buffer: ByteBuffer, offset: Int, length: Int): ByteBuffer {
    val view = buffer.duplicate()
    view.clear()
    view.limit(offset + length)
    view.position(offset)
    return view.slice()
}
