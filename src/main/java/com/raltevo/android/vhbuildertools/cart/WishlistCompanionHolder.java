/*
 * Holds one ImageUrlResolver, created at class load with a null argument.
 */
package com.raltevo.android.vhbuildertools.cart;

public final class WishlistCompanionHolder {

    public static final ImageUrlResolver companion = new ImageUrlResolver(null);
}
