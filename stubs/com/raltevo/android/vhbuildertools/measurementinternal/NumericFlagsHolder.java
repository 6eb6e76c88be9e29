package com.raltevo.android.vhbuildertools.measurementinternal;

import java.util.function.Supplier;

/** Stands in for Firebase Analytics' holder of one flag group: {@link #supplier} gives the group. */
public final class NumericFlagsHolder {
    private static final NumericFlags FLAGS = new NumericFlagsImpl();
    public static final Supplier<NumericFlags> supplier = () -> FLAGS;

    private NumericFlagsHolder() {
    }
}
