/*
 * Holds one ShippingCompanion, created at class load with a null argument.
 */
package com.raltevo.android.vhbuildertools.cart;

public final class ShippingCompanionHolder {

    public static final ShippingCompanion companion = new ShippingCompanion(null);
}
