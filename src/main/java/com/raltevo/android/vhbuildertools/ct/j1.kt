package com.raltevo.android.vhbuildertools.ct

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The MutableSharedFlow(...) factory under its shrunk name, [a]. Bits 0, 1 and 2 of the mask
 * stand for the default replay (0), extra buffer (0) and overflow (SUSPEND).
 */
object j1 {
    @JvmStatic
    fun <T> a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<T> =
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow
        )
}
