/*
 * Holds one ReturnsCompanion, created at class load with a null argument.
 */
package com.raltevo.android.vhbuildertools.cart;

public final class ReturnsCompanionHolder {

    public static final ReturnsCompanion companion = new ReturnsCompanion(null);
}
