package com.raltevo.android.vhbuildertools.cart;

public final class CartSettings {

    public static final AccessChecker companion = new AccessChecker(null);
    /**
     * A static long, so it reads 0 until it is first assigned.
     */
    public static long lastUpdatedMillis;
}
