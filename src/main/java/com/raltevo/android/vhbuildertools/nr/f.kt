package com.raltevo.android.vhbuildertools.nr

/** R8's name for ktor-io's `ByteReadPacket`. */
typealias f = io.ktor.utils.io.core.ByteReadPacket
