/*
 * Holds one eager instance; the private constructor blocks creating others.
 */
package com.raltevo.android.vhbuildertools.util;

public final class Singleton {

    public static final Singleton INSTANCE = new Singleton();

    private Singleton() {
    }

}
