/*
 * Encodes the characters from start up to end into a ByteReadPacket built by a BytePacketBuilder.
 * A first loop calls encodeChunk until pos reaches end. A second loop then calls encodeOnce until
 * it reports underflow. If start is not below end, both loops are skipped.
 */
package com.raltevo.android.vhbuildertools.charset

import com.raltevo.android.vhbuildertools.or.d
import io.ktor.utils.io.core.ByteReadPacket
import java.nio.charset.CharsetEncoder

internal fun CharsetEncoder.encodeAll(input: CharSequence, start: Int, end: Int): ByteReadPacket {
    val builder = io.ktor.utils.io.core.BytePacketBuilder()
    try {
        if (start < end) {
            var pos = start
            var c = 1
            var out = d(builder, c, null)
            try {
                while (true) {
                    val charsRead = encodeChunk(input, pos, end, out)
                    if (charsRead < 0) error("Check failed.")

                    pos += charsRead
                    // Example: with start 0 and end 5, a chunk that consumes 3 chars sets c to 1
                    // and loops again. A chunk that consumes 0 chars sets c to 8. Reaching 5 sets
                    // c to 0 and stops.
                    c = when {
                        pos >= end -> 0
                        charsRead == 0 -> 8
                        else -> 1
                    }
                    if (c <= 0) break

                    out = d(builder, c, out)
                }
            } finally {
                builder.a()
            }

            out = d(builder, 1, null)
            var ce = 1
            try {
                while (true) {
                    val underflow = encodeOnce(out)
                    ce = if (underflow) 0 else ce + 1

                    if (ce <= 0) break

                    out = d(builder, 1, out)
                }
            } finally {
                builder.a()
            }
        }

        // do not invoke onClose nor release builder here
        return builder.u()
    } catch (cause: Throwable) {
        // On any failure, including malformed input, the builder is closed and the same error is
        // rethrown.
        builder.close()
        throw cause
    }
}
