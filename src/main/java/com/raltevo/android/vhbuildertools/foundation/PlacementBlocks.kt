package com.raltevo.android.vhbuildertools.foundation

import com.raltevo.android.vhbuildertools.layout.MeasureScope
import com.raltevo.android.vhbuildertools.layout.Placeable
import com.raltevo.android.vhbuildertools.layout.PlacementScope
import com.raltevo.android.vhbuildertools.unit.IntOffset
import com.raltevo.android.vhbuildertools.unit.IntSizeFactory
import com.raltevo.android.vhbuildertools.unit.LayoutDirection

/** The placement of a layout with no children ([EmptyMeasurePolicy]): nothing to place. */
class EmptyPlacementBlock private constructor() : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) = Unit

    companion object {
        @JvmField
        val instance = EmptyPlacementBlock()
    }
}

/** [IntrinsicNode]'s placement: the child at the top start corner. */
open class PlacementBlock(private val placeable: Placeable) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) = scope.placeRelative(placeable, 0, 0)
}

/** [FillNode]'s placement: the same as [PlacementBlock]. */
class FillPlacementBlock(placeable: Placeable) : PlacementBlock(placeable)

/**
 * [WrapContentNode]'s placement: the child where the node's alignment puts it in the free space of the
 * [width] x [height] layout, for the measure scope's layout direction.
 */
class AlignedPlacementBlock(
    private val node: WrapContentNode,
    private val width: Int,
    private val placeable: Placeable,
    private val height: Int,
    private val measureScope: MeasureScope,
) : (PlacementScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PlacementScope) {
        val alignment = node.alignment as (IntSizeFactory, LayoutDirection) -> IntOffset
        val offset = alignment(IntSizeFactory(width - placeable.width, height - placeable.height), measureScope.layoutDirection)
        scope.place(placeable, offset.x, offset.y)
    }
}
