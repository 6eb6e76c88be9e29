package com.raltevo.android.vhbuildertools.measurementinternal;

import java.util.function.Supplier;

/** Stands in for Firebase Analytics' holder of one flag group: {@link #supplier} gives the group. */
public final class AdStorageFlagsHolder {
    private static final AdStorageFlags FLAGS = new AdStorageFlagsImpl();
    public static final Supplier<AdStorageFlags> supplier = () -> FLAGS;

    private AdStorageFlagsHolder() {
    }
}
