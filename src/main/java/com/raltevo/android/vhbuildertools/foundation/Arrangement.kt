package com.raltevo.android.vhbuildertools.foundation

import com.raltevo.android.vhbuildertools.unit.Density
import com.raltevo.android.vhbuildertools.unit.LayoutDirection

/**
 * A horizontal arrangement as the copied ones (LeftArrangement, CenterArrangement ...) implement it, with the
 * copied density and direction; it is a real `Arrangement.Horizontal`, so a Row can take one.
 */
interface Arrangement : androidx.compose.foundation.layout.Arrangement.Horizontal {
    /** Writes into [outPositions] the start of each of [sizes] within [totalSize]. */
    fun arrange(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray)

    override fun androidx.compose.ui.unit.Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        outPositions: IntArray,
    ) = arrange(Density(this), totalSize, sizes, LayoutDirection.of(layoutDirection), outPositions)
}
