/*
 * Stacks all children at the same spot and reports a size equal to the largest width and the
 * largest height among them. Every child gets the incoming constraints unchanged. The shared
 * INSTANCE holds no state, so one object serves all layouts.
 */
package com.raltevo.android.vhbuildertools.popup;

import com.raltevo.android.vhbuildertools.o2.c2;
import com.raltevo.android.vhbuildertools.o2.l1;
import com.raltevo.android.vhbuildertools.o2.m1;
import com.raltevo.android.vhbuildertools.o2.n1;
import com.raltevo.android.vhbuildertools.o2.o1;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MaxSizeMeasurePolicy implements m1 {
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

    @Override
    public final n1 measure_3p2s80s(o1 measure, List measurables, long constraints) {
        n1 result;
        int size = measurables.size();
        // With no children the layout is 0 by 0.
        if (size == 0) {
            return o1.G(measure, 0, 0, EmptyStackPlacement.INSTANCE);
        }
        if (size != 1) {
            ArrayList placeables = new ArrayList(measurables.size());
            int count = measurables.size();
            // Every child is measured exactly once, in list order, which is also the order
            // StackPlacement receives them.
            for (int i = 0; i < count; i++) {
                placeables.add(((l1) measurables.get(i)).p(constraints));
            }
            int lastIndex = CollectionsKt.getLastIndex(placeables);
            int index = 0;
            int width = 0;
            // This check always passes here because there are at least two children; the loop then
            // keeps running maxima. For example, children of 30 by 10 and 20 by 40 give 30 by 40.
            if (lastIndex >= 0) {
                int maxWidth = 0;
                int maxHeight = 0;
                while (true) {
                    c2 place = (c2) placeables.get(index);
                    maxWidth = Math.max(maxWidth, place.p0_2);
                    int height = place.q0;
                    maxHeight = Math.max(maxHeight, height);
                    if (index != lastIndex) {
                        index++;
                    } else {
                        width = maxWidth;
                        // from here on index holds the largest height
                        index = maxHeight;
                        break;
                    }
                }
            }
            // The width and height are taken independently, so they can come from different
            // children.
            result = o1.G(measure, width, index, new StackPlacement(placeables));
        } else {
            // A single child skips the list and loop and reports exactly its own p0_2 and q0.
            c2 placeable = ((l1) measurables.get(0)).p(constraints);
            result = o1.G(measure, placeable.p0_2, placeable.q0, new SinglePlacement(placeable));
        }
        return result;
    }
}
