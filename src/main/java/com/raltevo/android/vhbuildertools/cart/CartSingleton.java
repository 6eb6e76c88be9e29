/*
 * Holds its one eagerly created instance; it has no state, and no constructor is reachable from
 * outside.
 */
package com.raltevo.android.vhbuildertools.cart;

public final class CartSingleton {

    public static final CartSingleton INSTANCE = new CartSingleton();

    private CartSingleton() {
    }
}
