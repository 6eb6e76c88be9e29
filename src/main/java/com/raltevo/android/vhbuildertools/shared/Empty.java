/*
 * Singleton with no state, created in the static block; the private constructor prevents other
 * instances.
 */
package com.raltevo.android.vhbuildertools.shared;

public final class Empty {
    public static final Empty instance;

    static {
        instance = new Empty();
    }

    private Empty() {}
}
