/*
 * Wraps an IntrinsicMeasurable so that measuring it gives a fixed-size placeable built from one of
 * its intrinsic sizes. The four intrinsic queries and the parent data go straight to the wrapped
 * object. measure uses the two enum fields to choose min or max and width or height. For Width it
 * sizes the width from the intrinsic width at the constraint's max height, and Height mirrors this
 * across the axes.
 */
package com.raltevo.android.vhbuildertools.layout2;

import com.raltevo.android.vhbuildertools.layout.IntrinsicMeasurable;
import com.raltevo.android.vhbuildertools.layout.Measurable;
import com.raltevo.android.vhbuildertools.layout.Placeable;
import com.raltevo.android.vhbuildertools.unit.ConstraintsInts;

import org.jetbrains.annotations.NotNull;

public final class IntrinsicSizeMeasurable implements Measurable {

    /**
     * All three are set once in the constructor and read on every measure call.
     */
    public final IntrinsicMeasurable measurable;
    public final IntrinsicMinMax minMax;
    public final IntrinsicWidthHeight widthHeight;

    public IntrinsicSizeMeasurable(@NotNull IntrinsicMeasurable measurable, @NotNull IntrinsicMinMax minMax, @NotNull IntrinsicWidthHeight widthHeight) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        return this.measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        return this.measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        return this.measurable.minIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        return this.measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final Placeable measure(long constraints) {
        IntrinsicWidthHeight width = IntrinsicWidthHeight.Width;
        IntrinsicMinMax max = IntrinsicMinMax.Max;
        IntrinsicWidthHeight widthHeight = this.widthHeight;
        IntrinsicMeasurable measurable = this.measurable;
        IntrinsicMinMax minMax = this.minMax;
        // The other axis falls back to 32767 when its constraint is unbounded
        if (widthHeight == width) {
            // Example: Max with a bounded max height of 200 gives width maxIntrinsicWidth(200) and
            // height 200. If the height is unbounded, the height becomes 32767, but the intrinsic
            // query still receives maxHeight(constraints).
            return new FixedSizePlaceable(minMax == max ? measurable.maxIntrinsicWidth(ConstraintsInts.maxHeight(constraints)) : measurable.minIntrinsicWidth(ConstraintsInts.maxHeight(constraints)), ConstraintsInts.hasBoundedHeight(constraints) ? ConstraintsInts.maxHeight(constraints) : 32767);
        }
        // Height path: the width is maxWidth, or 32767 when unbounded, and the height is the min
        // or max intrinsic height at maxWidth, chosen by minMax.
        return new FixedSizePlaceable(ConstraintsInts.hasBoundedWidth(constraints) ? ConstraintsInts.maxWidth(constraints) : 32767, minMax == max ? measurable.maxIntrinsicHeight(ConstraintsInts.maxWidth(constraints)) : measurable.minIntrinsicHeight(ConstraintsInts.maxWidth(constraints)));
    }

    @Override
    public final Object getParentData() {
        return this.measurable.getParentData();
    }
}
