/*
 * Intrinsic node that fixes its child's height to the child's own minimum or maximum intrinsic
 * height, chosen by intrinsicMode. It gives that same choice as the answer to both intrinsic
 * height queries. The base class measure step uses measureSize and, when enabled is true, passes
 * the result through coerceRectInBounds with the incoming constraints.
 */
package com.raltevo.android.vhbuildertools.foundation;

import com.raltevo.android.vhbuildertools.layout.IntrinsicMeasurable;
import com.raltevo.android.vhbuildertools.layout.IntrinsicMeasureScope;
import com.raltevo.android.vhbuildertools.layout.Measurable;
import com.raltevo.android.vhbuildertools.unit.ConstraintsCompanion;
import com.raltevo.android.vhbuildertools.unit.ConstraintsInts;

import org.jetbrains.annotations.NotNull;

public final class IntrinsicRowNode extends IntrinsicNode {

    public IntrinsicSize intrinsicMode;
    public boolean enabled;

    public IntrinsicRowNode(@NotNull IntrinsicSize intrinsicSize, boolean z) {
        this.intrinsicMode = intrinsicSize;
        this.enabled = z;
    }

    @Override
    public final long measureSize(Measurable measurable, long j) {
        // The intrinsic height is asked for at the incoming maximum width. A negative answer is
        // raised to 0 before it becomes a fixed-height constraint, so fixedHeight never receives a
        // value below 0.
        int intrinsicHeight = this.intrinsicMode == IntrinsicSize.Min ? measurable.minIntrinsicHeight(ConstraintsInts.maxWidth(j)) : measurable.maxIntrinsicHeight(ConstraintsInts.maxWidth(j));
        return ConstraintsCompanion.fixedHeight(intrinsicHeight < 0 ? 0 : intrinsicHeight);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // Min and Max both route through intrinsicMode rather than forwarding directly. A parent
        // asking for either intrinsic height therefore gets the height this node will actually
        // impose.
        return this.intrinsicMode == IntrinsicSize.Min ? intrinsicMeasurable.minIntrinsicHeight(i) : intrinsicMeasurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // Same choice as minIntrinsicHeight, so both queries agree. Width queries fall through to
        // the base class and reach the child unchanged.
        return this.intrinsicMode == IntrinsicSize.Min ? intrinsicMeasurable.minIntrinsicHeight(i) : intrinsicMeasurable.maxIntrinsicHeight(i);
    }
}
