/*
 * Layout modifier node that sizes its child to a fraction of the incoming maximum width, height or
 * both, chosen by orientation. On each filled axis, measure narrows the constraints to one exact
 * size and passes the other axis through unchanged. It then reports the child's measured size as
 * its own.
 */
package com.raltevo.android.vhbuildertools.foundation;

import com.raltevo.android.vhbuildertools.layout.Measurable;
import com.raltevo.android.vhbuildertools.layout.MeasureResult;
import com.raltevo.android.vhbuildertools.layout.MeasureScope;
import com.raltevo.android.vhbuildertools.layout.Placeable;
import com.raltevo.android.vhbuildertools.node.LayoutModifier;
import androidx.compose.ui.Modifier.Node;
import com.raltevo.android.vhbuildertools.unit.ConstraintsInts;
import com.raltevo.android.vhbuildertools.address2.AddressFormKt;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class FillNode extends Node implements LayoutModifier {
    public float fraction;

    public Orientation orientation;

    public FillNode(@NotNull Orientation orientation, float f) {
        this.orientation = orientation;
        this.fraction = f;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        int minWidth;
        int maxWidth;
        // Width keeps the incoming range when it is unbounded, since a fraction of an unbounded
        // maximum gives no size. It also keeps the range when orientation is Vertical, which fills
        // height only.
        if (!ConstraintsInts.hasBoundedWidth(j) || this.orientation == Orientation.Vertical) {
            minWidth = ConstraintsInts.minWidth(j);
            maxWidth = ConstraintsInts.maxWidth(j);
        } else {
            // Example: maxWidth 300 with fraction 0.5 rounds to 150. With minWidth 200 the result
            // is raised to 200, and a fraction above 1 is capped at 300. Setting min equal to max
            // gives the child an exact width.
            minWidth = RangesKt.coerceIn(MathKt.roundToInt(ConstraintsInts.maxWidth(j) * this.fraction), ConstraintsInts.minWidth(j), ConstraintsInts.maxWidth(j));
            maxWidth = minWidth;
        }
        int minHeight;
        int maxHeight;
        // The same rule applies to height: it is passed through when unbounded or when orientation
        // is Horizontal, which fills width only.
        if (!ConstraintsInts.hasBoundedHeight(j) || this.orientation == Orientation.Horizontal) {
            minHeight = ConstraintsInts.minHeight(j);
            maxHeight = ConstraintsInts.maxHeight(j);
        } else {
            minHeight = RangesKt.coerceIn(MathKt.roundToInt(ConstraintsInts.maxHeight(j) * this.fraction), ConstraintsInts.minHeight(j), ConstraintsInts.maxHeight(j));
            maxHeight = minHeight;
        }
        // The child's width and height are reported as they are, without being coerced back into
        // j.
        Placeable placeableMeasure = measurable.measure(AddressFormKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight));
        return MeasureScope.layout(measureScope, placeableMeasure.width, placeableMeasure.height, new FillPlacementBlock(placeableMeasure));
    }
}
