package com.raltevo.android.vhbuildertools.foundation

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * R8's lambda of `Arrangement.spacedBy(space, alignment: Alignment.Vertical)`: where the group of children goes in
 * the [size] left over, by [alignment] (the layout direction does not matter vertically).
 */
class w(private val alignment: Alignment.Vertical) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = alignment.align(0, size)
}
