/*
 * Exposes EMPTY_VALUE, set to 0 when the class initialises; the static block builds one instance
 * and drops it.
 */
package com.raltevo.android.vhbuildertools.cart;

public final class EmptyDefaults {

    public static final int EMPTY_VALUE;

    static {
        EMPTY_VALUE = 0;
        new EmptyDefaults();
    }

    private EmptyDefaults() {
    }
}
