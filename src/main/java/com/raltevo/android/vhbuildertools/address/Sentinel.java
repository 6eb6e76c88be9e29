/*
 * Holds one shared instance behind a private constructor; it carries no state or behaviour.
 */
package com.raltevo.android.vhbuildertools.address;

public final class Sentinel {

    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {
    }
}
