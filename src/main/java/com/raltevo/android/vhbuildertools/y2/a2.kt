package com.raltevo.android.vhbuildertools.y2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import com.raltevo.android.vhbuildertools.a2.g

/**
 * R8's `TextLayoutResult`, a thin wrapper of the real result ([real]): [m] is `getOffsetForPosition` (the position as
 * the packed `Offset` the decompiled code keeps), [c] is `getCursorRect`, [b] `getBoundingBox`, [a_3] the layout input.
 */
class a2(@JvmField val real: TextLayoutResult) {

    /** The character offset nearest to [position]. */
    fun m(position: Long): Int =
        real.getOffsetForPosition(Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())))

    /** The bounds of the cursor before the character at [offset]. */
    fun c(offset: Int): g = g.of(real.getCursorRect(offset))

    /** The input the text was laid out from (`layoutInput`). */
    val a_3: androidx.compose.ui.text.TextLayoutInput get() = real.layoutInput

    /** The bounds of the character at [offset] (`getBoundingBox`). */
    fun b(offset: Int): g = g.of(real.getBoundingBox(offset))

    override fun equals(other: Any?): Boolean = other is a2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
