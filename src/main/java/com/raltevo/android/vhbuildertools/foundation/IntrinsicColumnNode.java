/*
 * Intrinsic node that fixes its child's width to the child's own minimum or maximum intrinsic
 * width, chosen by intrinsicMode. It gives that same choice as the answer to both intrinsic width
 * queries. The base class measure step uses measureSize and, when enabled is true, passes the
 * result through coerceRectInBounds with the incoming constraints.
 */
package com.raltevo.android.vhbuildertools.foundation;

import com.raltevo.android.vhbuildertools.layout.IntrinsicMeasurable;
import com.raltevo.android.vhbuildertools.layout.IntrinsicMeasureScope;
import com.raltevo.android.vhbuildertools.layout.Measurable;
import com.raltevo.android.vhbuildertools.unit.ConstraintsCompanion;
import com.raltevo.android.vhbuildertools.unit.ConstraintsInts;

import org.jetbrains.annotations.NotNull;

public final class IntrinsicColumnNode extends IntrinsicNode {

    public IntrinsicSize intrinsicMode;
    public boolean enabled;

    public IntrinsicColumnNode(@NotNull IntrinsicSize intrinsicSize, boolean z) {
        this.intrinsicMode = intrinsicSize;
        this.enabled = z;
    }

    @Override
    public final long measureSize(Measurable measurable, long j) {
        // The intrinsic width is asked for at the incoming maximum height. A negative answer is
        // raised to 0 before it becomes a fixed-width constraint, so fixedWidth never receives a
        // value below 0.
        int intrinsicWidth = this.intrinsicMode == IntrinsicSize.Min ? measurable.minIntrinsicWidth(ConstraintsInts.maxHeight(j)) : measurable.maxIntrinsicWidth(ConstraintsInts.maxHeight(j));
        return ConstraintsCompanion.fixedWidth(intrinsicWidth < 0 ? 0 : intrinsicWidth);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // Min and Max both route through intrinsicMode rather than forwarding directly. A parent
        // asking for either intrinsic width therefore gets the width this node will actually
        // impose.
        return this.intrinsicMode == IntrinsicSize.Min ? intrinsicMeasurable.minIntrinsicWidth(i) : intrinsicMeasurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // Same choice as minIntrinsicWidth, so both queries agree. Height queries fall through to
        // the base class and reach the child unchanged.
        return this.intrinsicMode == IntrinsicSize.Min ? intrinsicMeasurable.minIntrinsicWidth(i) : intrinsicMeasurable.maxIntrinsicWidth(i);
    }
}
