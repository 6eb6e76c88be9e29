package com.raltevo.android.vhbuildertools.or;

import io.ktor.utils.io.core.Output;
import io.ktor.utils.io.core.internal.ChunkBuffer;
import io.ktor.utils.io.core.internal.UnsafeKt;

/**
 * ktor-io's write-head calls, which its Kotlin API keeps internal (public to the JVM, so called from here): the
 * chunk to write into next, and the commit of what was written into it.
 */
public final class OutputHeads {

    private OutputHeads() {
    }

    public static ChunkBuffer prepareWriteHead(Output output, int capacity, ChunkBuffer current) {
        return UnsafeKt.prepareWriteHead(output, capacity, current);
    }

    /** Commits the bytes written into [output]'s current chunk. */
    public static void afterHeadWrite(Output output) {
        output.afterHeadWrite();
    }
}
