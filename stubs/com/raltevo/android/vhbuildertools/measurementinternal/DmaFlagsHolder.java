package com.raltevo.android.vhbuildertools.measurementinternal;

import java.util.function.Supplier;

/** Stands in for Firebase Analytics' holder of one flag group: {@link #supplier} gives the group. */
public final class DmaFlagsHolder {
    private static final DmaFlags FLAGS = new DmaFlagsImpl();
    public static final Supplier<DmaFlags> supplier = () -> FLAGS;

    private DmaFlagsHolder() {
    }
}
