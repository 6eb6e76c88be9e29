/*
 * A measure policy that exists for its side effect. Each measure pass writes the captured
 * direction into the popup view and reports a 0 by 0 layout that places nothing.
 */
package com.raltevo.android.vhbuildertools.popup;

import com.raltevo.android.vhbuildertools.o2.m1;
import com.raltevo.android.vhbuildertools.o2.n1;
import com.raltevo.android.vhbuildertools.o2.o1;
import com.raltevo.android.vhbuildertools.r3.s;

import java.util.List;

public final class DirectionMeasurePolicy implements m1 {
    public final PopupView popupView;
    public final s layoutDirection;

    public DirectionMeasurePolicy(PopupView popupView, s layoutDirection) {
        this.popupView = popupView;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final n1 measure_3p2s80s(o1 measure, List measurables, long constraints) {
        // Measurables and constraints are ignored; the write happens on every pass, so the view's
        // direction follows the most recently built policy.
        this.popupView.layoutDirection = this.layoutDirection;
        return o1.G(measure, 0, 0, EmptyPopupPlacement.INSTANCE);
    }
}
