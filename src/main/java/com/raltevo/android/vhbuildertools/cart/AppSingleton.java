/*
 * Holds one eagerly created instance; the private constructor allows no others from outside the
 * class.
 */
package com.raltevo.android.vhbuildertools.cart;

public final class AppSingleton {

    public static final AppSingleton INSTANCE = new AppSingleton();

    private AppSingleton() {
    }
}
