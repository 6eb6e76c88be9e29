/*
 * Box measure policy that ignores the measurables list and reports the smallest size the
 * constraints allow. For example, constraints with minimum 40 by 20 give a 40 by 20 layout, and
 * minimum 0 by 0 gives 0 by 0, whatever the maximums are.
 */
package com.raltevo.android.vhbuildertools.foundation;

import com.raltevo.android.vhbuildertools.layout.BoxMeasurePolicy;
import com.raltevo.android.vhbuildertools.layout.MeasureResult;
import com.raltevo.android.vhbuildertools.layout.MeasureScope;
import com.raltevo.android.vhbuildertools.unit.ConstraintsInts;

import java.util.List;

public final class EmptyMeasurePolicy implements BoxMeasurePolicy {
    public static final EmptyMeasurePolicy instance = new EmptyMeasurePolicy();

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, List list, long j) {
        return MeasureScope.layout(measureScope, ConstraintsInts.minWidth(j), ConstraintsInts.minHeight(j), EmptyPlacementBlock.instance);
    }
}
