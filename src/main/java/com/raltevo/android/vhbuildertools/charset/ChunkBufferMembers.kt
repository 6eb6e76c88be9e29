package com.raltevo.android.vhbuildertools.charset

import com.raltevo.android.vhbuildertools.or.e
import java.nio.ByteBuffer

/*
 * ktor-io ChunkBuffer and BytePacketBuilder members under the R8 names this package's decompiled encoder calls them by.
 */

/** The bytes the chunk writes into. */
@Suppress("DEPRECATION")
internal val e.a: ByteBuffer get() = memory.buffer

/** The write position. */
@Suppress("DEPRECATION")
internal val e.c: Int get() = writePosition

/** The write limit. */
@Suppress("DEPRECATION")
internal val e.e: Int get() = limit

/** `commitWritten(count)`: moves the write position on by [count]. */
@Suppress("DEPRECATION")
internal fun e.a(count: Int) = commitWritten(count)

/** `afterHeadWrite()`: commits the bytes written into the builder's current chunk. */
internal fun io.ktor.utils.io.core.BytePacketBuilder.a() = com.raltevo.android.vhbuildertools.or.OutputHeads.afterHeadWrite(this)

/** `build()`: the packet of the bytes written. */
internal fun io.ktor.utils.io.core.BytePacketBuilder.u(): io.ktor.utils.io.core.ByteReadPacket = build()
