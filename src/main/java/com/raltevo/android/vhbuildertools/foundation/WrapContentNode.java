/*
 * Layout modifier node that measures its child with looser constraints on the wrapped axes, then
 * sizes itself back within the incoming constraints. Placement goes to AlignedPlacementBlock,
 * which receives this node and so its alignment function. Vertical wraps height only, Horizontal
 * wraps width only, and Both wraps both axes.
 */
package com.raltevo.android.vhbuildertools.foundation;

import com.raltevo.android.vhbuildertools.layout.Measurable;
import com.raltevo.android.vhbuildertools.layout.MeasureResult;
import com.raltevo.android.vhbuildertools.layout.MeasureScope;
import com.raltevo.android.vhbuildertools.layout.Placeable;
import com.raltevo.android.vhbuildertools.node.LayoutModifier;
import androidx.compose.ui.Modifier.Node;
import com.raltevo.android.vhbuildertools.unit.ConstraintsInts;
import com.raltevo.android.vhbuildertools.unit.IntOffset;
import com.raltevo.android.vhbuildertools.unit.IntSizeFactory;
import com.raltevo.android.vhbuildertools.unit.LayoutDirection;
import com.raltevo.android.vhbuildertools.address2.AddressFormKt;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class WrapContentNode extends Node implements LayoutModifier {

    public Function2 alignment;

    public Orientation orientation;
    public boolean shrink;

    public WrapContentNode(@NotNull Orientation orientation, boolean z, @NotNull Function2<? super IntSizeFactory, ? super LayoutDirection, IntOffset> function2) {
        this.orientation = orientation;
        this.shrink = z;
        this.alignment = function2;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        // On a wrapped axis the minimum drops to 0, so the child may come out smaller than the
        // parent's minimum. An axis that is not wrapped keeps the incoming minimum.
        int iMinWidth = this.orientation != Orientation.Vertical ? 0 : ConstraintsInts.minWidth(j);
        int iMinHeight = this.orientation == Orientation.Horizontal ? ConstraintsInts.minHeight(j) : 0;
        // With shrink true, a wrapped axis gets Integer.MAX_VALUE as its maximum, so the child may
        // exceed the parent's maximum. With shrink false, or on an axis that is not wrapped, the
        // incoming maximum is kept.
        Placeable placeableMeasure = measurable.measure(AddressFormKt.createConstraints(iMinWidth, (this.orientation == Orientation.Vertical || !this.shrink) ? ConstraintsInts.maxWidth(j) : Integer.MAX_VALUE, iMinHeight, (this.orientation == Orientation.Horizontal || !this.shrink) ? ConstraintsInts.maxHeight(j) : Integer.MAX_VALUE));
        // This node's own size is the child's size clamped into j. Example: with min 100 and max
        // 300, a child 50 wide gives 100 and a child 400 wide gives 300, so the node and child
        // sizes can differ.
        int iCoerceIn = RangesKt.coerceIn(placeableMeasure.width, ConstraintsInts.minWidth(j), ConstraintsInts.maxWidth(j));
        int iCoerceIn2 = RangesKt.coerceIn(placeableMeasure.height, ConstraintsInts.minHeight(j), ConstraintsInts.maxHeight(j));
        // Both clamped sizes and the child's placeable go to the block, so placement can account
        // for any difference between node size and child size.
        return MeasureScope.layout(measureScope, iCoerceIn, iCoerceIn2, new AlignedPlacementBlock(this, iCoerceIn, placeableMeasure, iCoerceIn2, measureScope));
    }
}
