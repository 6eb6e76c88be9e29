/*
 * Exposes ZERO, set to 0 when the class initialises; the static block builds one instance and
 * drops it.
 */
package com.raltevo.android.vhbuildertools.cart;

public final class ZeroDefaults {

    public static final int ZERO;

    static {
        ZERO = 0;
        new ZeroDefaults();
    }

    private ZeroDefaults() {
    }
}
