/*
 * Holds one CartStateCompanion and a mutable static string that every caller in the process
 * shares.
 */
package com.raltevo.android.vhbuildertools.cart;

public final class CartStateHolder {

    public static final CartStateCompanion companion = new CartStateCompanion(null);

    public static String cachedValue = "";
}
