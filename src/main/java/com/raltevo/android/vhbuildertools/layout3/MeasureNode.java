/*
 * Measures a child with the incoming constraints, then takes the layout size from sizeState. It
 * builds that size from two blocks that share the node's SlotState. The child is placed at an
 * offset from the alignment object stored in the state's density field. The reported size comes
 * from the packed layout value, not from the child's own size.
 */
package com.raltevo.android.vhbuildertools.layout3;

import com.raltevo.android.vhbuildertools.h0.x1;
import com.raltevo.android.vhbuildertools.h0.y1;
import com.raltevo.android.vhbuildertools.j1.h5;
import com.raltevo.android.vhbuildertools.helpers.c;
import com.raltevo.android.vhbuildertools.o2.c2;
import com.raltevo.android.vhbuildertools.o2.l1;
import com.raltevo.android.vhbuildertools.o2.n1;
import com.raltevo.android.vhbuildertools.o2.o1;
import com.raltevo.android.vhbuildertools.r3.r;
import com.raltevo.android.vhbuildertools.r3.s;
import com.raltevo.android.vhbuildertools.modifier.d;
import com.raltevo.android.vhbuildertools.modifier.g;

public final class MeasureNode extends IntrinsicMeasureNode {
    public final SlotState state;
    public final y1 sizeState;
    public final h5 scope;

    public MeasureNode(SlotState state, y1 sizeState, h5 scope) {
        this.state = state;
        this.sizeState = sizeState;
        this.scope = scope;
    }

    @Override
    public final n1 a(o1 measureScope, l1 measurable, long constraints) {
        // The child is measured once with the unchanged constraints; its p0_2 and q0 fields are
        // what the alignment compares against the layout size.
        final c2 placeable = measurable.p(constraints);
        SlotState slotState = this.state;
        SizeSpecBlock measureBlock = new SizeSpecBlock(slotState, this);
        TargetSizeBlock contentBlock = new TargetSizeBlock(slotState);
        // Both blocks read the same SlotState, so what they compute depends on that state at the
        // time sizeState.a runs.
        x1 layoutResult = this.sizeState.a(measureBlock, contentBlock);
        slotState.getClass();
        // The value is cast to g below, so a density value of another type throws
        // ClassCastException during measurement.
        d alignment = slotState.density;
        long constraintSize = c.h(placeable.p0_2, placeable.q0);
        long layoutSize = ((r) layoutResult.getValue()).a;
        // The direction is fixed left-to-right, so alignment ignores the actual layout direction.
        s direction = s.Ltr;
        long offset = ((g) alignment).a(constraintSize, layoutSize, direction);
        // the packed size holds the width in the upper and the height in the lower 32 bits
        return o1.G(measureScope, (int) (((r) layoutResult.getValue()).a >> 32), (int) (((r) layoutResult.getValue()).a & 0xffffffffL), new OffsetPlacement(placeable, offset));
    }
}
