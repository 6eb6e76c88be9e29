package com.raltevo.android.vhbuildertools.lr

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Represents a block of memory.
 *
 * @param buffer the buffer
 */
class Memory private constructor(internal val buffer: ByteBuffer) {
    public override fun equals(other: Any?): Boolean = other is Memory && buffer == other.buffer
    public override fun hashCode(): Int = buffer.hashCode()
    public override fun toString(): String = "Memory(buffer=$buffer)"

    public companion object {
        /**
         * Copies bytes from one buffer to another.
         *
         * @param src the source buffer
         * @param dest the target buffer
         * @param srcOffset the offset for reading from the source buffer
         * @param length the number of bytes to copy
         * @param destOffset the offset for writing in the target buffer
         */
        public fun copyBytes(src: ByteBuffer, dest: ByteBuffer, srcOffset: Int, length: Int, destOffset: Int) {
            // Fast path copies the backing arrays directly; read-only buffers are excluded because
            // array() throws for them.
            if (src.hasArray() && dest.hasArray() && !src.isReadOnly && !dest.isReadOnly) {
                // Offsets are absolute indexes from the buffer start, ignoring the current
                // position, in both paths.
                System.arraycopy(src.array(), src.arrayOffset() + srcOffset, dest.array(), dest.arrayOffset() + destOffset, length)
            } else {
                // Duplicates share content but have their own position and limit, so the callers'
                // buffers keep theirs.
                val srcDup = src.duplicate()
                srcDup.position(srcOffset)
                srcDup.limit(srcOffset + length)
                val destDup = dest.duplicate()
                destDup.position(destOffset)
                destDup.put(srcDup)
            }
        }

        /**
         * Shared zero-length buffer used where no bytes are held.
         */
        internal val EMPTY: ByteBuffer = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN)
    }
}
