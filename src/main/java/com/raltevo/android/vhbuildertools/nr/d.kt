package com.raltevo.android.vhbuildertools.nr

/** R8's name for ktor-io's `BytePacketBuilder` (its members as charset/StringEncodeHelper.kt calls them: charset/ChunkBufferMembers.kt). */
typealias d = io.ktor.utils.io.core.BytePacketBuilder
