package com.raltevo.android.vhbuildertools.or

/**
 * R8's name for ktor-io's `ChunkBuffer`, a buffer in a chain of buffers: its read and write positions are read as
 * `b` / `c` (screens/LibraryMembers.kt), the next buffer of the chain as `g()` (screens/ChunkBufferMembers.kt).
 */
@Suppress("DEPRECATION")
typealias e = io.ktor.utils.io.core.internal.ChunkBuffer
