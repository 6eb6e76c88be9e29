package com.raltevo.android.vhbuildertools.foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * R8's `Arrangement.SpacedAligned` (internal to foundation-layout), built by the inlined `spacedBy(space, alignment)`:
 * children [space] dp apart, mirrored in RTL when [rtlMirror], the group placed by [alignment] (a [w]) in the room
 * left over. The last argument is the default-constructor marker of the `Dp` constructor, always null.
 */
class r(
    private val space: Float,
    private val rtlMirror: Boolean,
    private val alignment: ((Int, LayoutDirection) -> Int)?,
    @Suppress("UNUSED_PARAMETER") marker: Any?
) : Arrangement.HorizontalOrVertical {

    override val spacing: Dp get() = Dp(space)

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (sizes.isEmpty()) return
        val spacePx = Dp(space).roundToPx()
        var occupied = 0
        var lastSpace = 0
        val indices = if (rtlMirror && layoutDirection == LayoutDirection.Rtl) sizes.indices.reversed() else sizes.indices
        for (index in indices) {
            val size = sizes[index]
            outPositions[index] = minOf(occupied, totalSize - size)
            lastSpace = minOf(spacePx, totalSize - outPositions[index] - size)
            occupied = outPositions[index] + size + lastSpace
        }
        occupied -= lastSpace
        if (alignment != null && occupied < totalSize) {
            val groupPosition = alignment.invoke(totalSize - occupied, layoutDirection)
            for (index in outPositions.indices) outPositions[index] += groupPosition
        }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        arrange(totalSize, sizes, LayoutDirection.Ltr, outPositions)

    override fun toString(): String = "${if (rtlMirror) "" else "Absolute"}Arrangement#spacedAligned($space, $alignment)"
}
