/*
 * Base for layout modifier nodes that size their child along one axis from the child's intrinsics.
 * Subclasses supply measureSize, which turns the child and the incoming constraints into new
 * packed constraints, and isEnabled. measure applies those constraints to the child and reports
 * the child's size. The four intrinsic queries forward to the child unchanged unless a subclass
 * overrides them.
 */
package com.raltevo.android.vhbuildertools.foundation;

import com.raltevo.android.vhbuildertools.layout.IntrinsicMeasurable;
import com.raltevo.android.vhbuildertools.layout.IntrinsicMeasureScope;
import com.raltevo.android.vhbuildertools.layout.Measurable;
import com.raltevo.android.vhbuildertools.layout.MeasureResult;
import com.raltevo.android.vhbuildertools.layout.MeasureScope;
import com.raltevo.android.vhbuildertools.layout.Placeable;
import com.raltevo.android.vhbuildertools.node.LayoutModifier;
import androidx.compose.ui.Modifier.Node;
import com.raltevo.android.vhbuildertools.address2.AddressFormKt;

public abstract class IntrinsicNode extends Node implements LayoutModifier {
    /**
     * Must return constraints in the packed long form, because measure hands the value to the
     * child or to coerceRectInBounds without converting it.
     */
    public abstract long measureSize(Measurable measurable, long j);

    public abstract boolean isEnabled();

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        long jMeasureSize = measureSize(measurable, j);
        // When isEnabled is true, the computed constraints are first combined with the incoming j
        // through coerceRectInBounds. Otherwise they go to the child unchanged.
        Placeable placeableMeasure = measurable.measure(isEnabled() ? AddressFormKt.coerceRectInBounds(j, jMeasureSize) : jMeasureSize);
        return MeasureScope.layout(measureScope, placeableMeasure.width, placeableMeasure.height, new PlacementBlock(placeableMeasure));
    }

    /**
     * Default intrinsic answers pass the given size straight to the child; the row and column
     * subclasses override only the axis they fix.
     */
    public int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.minIntrinsicWidth(i);
    }

    public int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.minIntrinsicHeight(i);
    }

    public int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.maxIntrinsicWidth(i);
    }

    public int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.maxIntrinsicHeight(i);
    }
}
