/*
 * Singleton with a private constructor; INSTANCE is its only instance, created at class
 * initialization.
 */
package com.raltevo.android.vhbuildertools.injection;

public final class Instances {
    public static final Instances INSTANCE = new Instances();

    private Instances() {
    }
}
