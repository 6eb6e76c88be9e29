package com.raltevo.android.vhbuildertools.unit

import com.raltevo.android.vhbuildertools.r3.b

/** The bounds of packed `Constraints` (the `getMinWidth-impl` ... statics of the value class), under readable names. */
object ConstraintsInts {
    @JvmStatic
    fun minWidth(constraints: Long): Int = b.unpack(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = b.unpack(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = b.unpack(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = b.unpack(constraints).maxHeight

    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = b.unpack(constraints).hasBoundedWidth

    @JvmStatic
    fun hasBoundedHeight(constraints: Long): Boolean = b.unpack(constraints).hasBoundedHeight
}
