package com.raltevo.android.vhbuildertools.measurementinternal;

import java.util.function.Supplier;

/** Stands in for Firebase Analytics' holder of one flag group: {@link #supplier} gives the group. */
public final class BooleanFlagsHolder {
    private static final BooleanFlags FLAGS = new BooleanFlagsImpl();
    public static final Supplier<BooleanFlags> supplier = () -> FLAGS;

    private BooleanFlagsHolder() {
    }
}
