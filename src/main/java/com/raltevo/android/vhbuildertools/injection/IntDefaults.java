/*
 * Holds a single constant, 0, in a class that cannot be instantiated.
 */
package com.raltevo.android.vhbuildertools.injection;

public final class IntDefaults {
    public static final int NO_FLAGS = 0;

    private IntDefaults() {
    }
}
