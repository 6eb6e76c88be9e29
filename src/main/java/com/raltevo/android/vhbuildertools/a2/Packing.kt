package com.raltevo.android.vhbuildertools.a2

/*
 * Offsets, sizes and corner radii are kept as one `Long` in the decompiled code: the first float's bits in the high
 * word, the second's in the low word (the real packing).
 */

internal fun packFloats(first: Float, second: Float): Long =
    (first.toBits().toLong() shl 32) or (second.toBits().toLong() and 0xFFFFFFFFL)

internal fun firstOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

internal fun secondOf(packed: Long): Float = Float.fromBits(packed.toInt())
