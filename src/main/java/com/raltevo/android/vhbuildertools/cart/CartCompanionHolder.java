/*
 * Holds one CartCompanion, created at class load with a null argument.
 */
package com.raltevo.android.vhbuildertools.cart;

public final class CartCompanionHolder {

    public static final CartCompanion companion = new CartCompanion(null);
}
