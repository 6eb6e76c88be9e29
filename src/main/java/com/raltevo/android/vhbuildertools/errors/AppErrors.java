/*
 * A single shared instance with no members; its private constructor blocks any other instance.
 */
package com.raltevo.android.vhbuildertools.errors;

public final class AppErrors {

    public static final AppErrors INSTANCE = new AppErrors();

    private AppErrors() {
    }
}
