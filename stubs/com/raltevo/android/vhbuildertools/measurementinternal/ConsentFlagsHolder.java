package com.raltevo.android.vhbuildertools.measurementinternal;

import java.util.function.Supplier;

/** Stands in for Firebase Analytics' holder of one flag group: {@link #supplier} gives the group. */
public final class ConsentFlagsHolder {
    private static final ConsentFlags FLAGS = new ConsentFlagsImpl();
    public static final Supplier<ConsentFlags> supplier = () -> FLAGS;

    private ConsentFlagsHolder() {
    }
}
