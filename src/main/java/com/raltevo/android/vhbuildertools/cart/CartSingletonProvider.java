/*
 * Exposes CartSingleton.INSTANCE to implementers as the interface constant instance.
 */
package com.raltevo.android.vhbuildertools.cart;

public interface CartSingletonProvider {

    public static final CartSingleton instance = CartSingleton.INSTANCE;
}
