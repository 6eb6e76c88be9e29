/*
 * Holds one BagCompanion, created at class load with a null argument.
 */
package com.raltevo.android.vhbuildertools.cart;

public final class BagCompanionHolder {

    public static final BagCompanion companion = new BagCompanion(null);
}
