package com.raltevo.android.vhbuildertools.or

import io.ktor.utils.io.core.Output

/**
 * ktor-io's `prepareWriteHead(capacity, current)` under its R8 name: a chunk of [output] with room for at least
 * [capacity] bytes to write into, [current] (the chunk written so far, committed first) when it still has the room.
 */
fun d(output: Output, capacity: Int, current: e?): e = OutputHeads.prepareWriteHead(output, capacity, current)
