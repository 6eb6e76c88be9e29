package com.raltevo.android.vhbuildertools.foundation

import androidx.compose.foundation.layout.Arrangement as RealArrangement

/**
 * The placement rules of the absolute arrangements (compose foundation's own): each writes into [outPosition] the
 * start of every size, in reverse order when [reverseInput].
 */
object ColumnDefaults {
    /** Packed at the start. */
    @JvmStatic
    fun placeLeft(size: IntArray, outPosition: IntArray, reverseInput: Boolean) =
        RealArrangement.placeLeftOrTop(size, outPosition, reverseInput)

    /** Packed at the end of [totalSize]. */
    @JvmStatic
    fun placeRight(totalSize: Int, size: IntArray, outPosition: IntArray, reverseInput: Boolean) =
        RealArrangement.placeRightOrBottom(totalSize, size, outPosition, reverseInput)

    /** Packed in the middle of [totalSize]. */
    @JvmStatic
    fun placeCentered(totalSize: Int, size: IntArray, outPosition: IntArray, reverseInput: Boolean) =
        RealArrangement.placeCenter(totalSize, size, outPosition, reverseInput)

    /** The free space shared out around each item (half a share before the first and after the last). */
    @JvmStatic
    fun placeSpaceAround(totalSize: Int, size: IntArray, outPosition: IntArray, reverseInput: Boolean) =
        RealArrangement.placeSpaceAround(totalSize, size, outPosition, reverseInput)
}
