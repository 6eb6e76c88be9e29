package com.raltevo.android.vhbuildertools.sorting;

/**
 * The companion of {@link FactoryHolder}. It declares no members; its constructor takes the compiler's
 * constructor marker, which is always null.
 */
public final class FactoryHolderCompanion {

    public FactoryHolderCompanion(Object constructorMarker) {
    }
}
