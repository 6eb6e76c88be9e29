package com.raltevo.android.vhbuildertools.wishlist;

import uk.co.ralvavio.nbrownapp.R;

/**
 * String resource ids the code reads as {@code WishlistString.name}: each is the resource of the same name in
 * the app's R.
 */
public final class WishlistString {
    public static final int oos = R.string.oos;
    public static final int start_shopping = R.string.start_shopping;
    public static final int was_price = R.string.was_price;

    private WishlistString() {
    }
}
