/*
 * Holds one GsonProvider, created at class load with a null argument.
 */
package com.raltevo.android.vhbuildertools.cart;

public final class LoginCompanionHolder {

    public static final GsonProvider companion = new GsonProvider(null);
}
