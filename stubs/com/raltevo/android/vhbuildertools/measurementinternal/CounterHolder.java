package com.raltevo.android.vhbuildertools.measurementinternal;

import java.util.concurrent.atomic.AtomicInteger;

/** Stands in for Firebase Analytics' shared counter that the tree's {@code measurement.ResetCounterTask} bumps. */
public final class CounterHolder {
    public static final AtomicInteger counter = new AtomicInteger();

    private CounterHolder() {
    }
}
