/*
 * Answers each of the four int queries of u0 by passing the int straight to one method of the
 * given k0 (m, T, n and a) and ignoring the scope. Because the methods are final, subclasses such
 * as MeasureNode cannot change these answers.
 */
package com.raltevo.android.vhbuildertools.layout3;

import com.raltevo.android.vhbuildertools.o2.k0;
import com.raltevo.android.vhbuildertools.o2.l0;
import com.raltevo.android.vhbuildertools.o2.u0;

public abstract class IntrinsicMeasureNode implements u0 {
    @Override
    public final int f(l0 intrinsicScope, k0 measurable, int i) {
        return measurable.m(i);
    }

    @Override
    public final int g(l0 intrinsicScope, k0 measurable, int i) {
        return measurable.T(i);
    }

    @Override
    public final int h(l0 intrinsicScope, k0 measurable, int i) {
        return measurable.n(i);
    }

    @Override
    public final int i(l0 intrinsicScope, k0 measurable, int i) {
        return measurable.a(i);
    }
}
