/*
 * MeasureResult that keeps a size, an alignment-line map, a placement block and an owner in final
 * fields. Each getter returns its stored value as given, and placeChildren runs the block against
 * the owner's placementScope.
 */
package com.raltevo.android.vhbuildertools.layout2;

import com.raltevo.android.vhbuildertools.layout.AlignmentLine;
import com.raltevo.android.vhbuildertools.layout.MeasureResult;
import com.raltevo.android.vhbuildertools.layout.PlacementScope;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SimpleMeasureResult implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placementBlock;
    public final PlacementOwner owner;

    public SimpleMeasureResult(int width, int height, Map<AlignmentLine, Integer> map, Function1<? super PlacementScope, Unit> placementBlock, PlacementOwner owner) {
        this.width = width;
        this.height = height;
        this.alignmentLines = map;
        this.placementBlock = placementBlock;
        this.owner = owner;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void placeChildren() {
        // placementScope is read when this runs, not at construction, so it is whatever scope the
        // owner holds at placement time; a null owner or block throws here.
        this.placementBlock.invoke(this.owner.placementScope);
    }
}
