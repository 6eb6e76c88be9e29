/*
 * Holds one OrderCompanion, created at class load with a null argument.
 */
package com.raltevo.android.vhbuildertools.cart;

public final class OrderCompanionHolder {

    public static final OrderCompanion companion = new OrderCompanion(null);
}
