/*
 * Non-instantiable holder for a single int constant, DEFAULT_VALUE, equal to zero.
 */
package com.raltevo.android.vhbuildertools.injection;

public final class Defaults {
    public static final int DEFAULT_VALUE = 0;

    private Defaults() {
    }
}
