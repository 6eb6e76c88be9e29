package com.raltevo.android.vhbuildertools.geometry

import androidx.compose.ui.geometry.Offset

/** An `Offset`'s coordinates, as the copied text paint reads a shadow's offset. */
object OffsetFloats {
    @JvmStatic
    fun getX(offset: Offset): Float = offset.x

    @JvmStatic
    fun getY(offset: Offset): Float = offset.y
}
