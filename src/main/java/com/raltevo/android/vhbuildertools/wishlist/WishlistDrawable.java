package com.raltevo.android.vhbuildertools.wishlist;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Drawable ids the code reads as {@code WishlistDrawable.name}: each is the resource of the same name in
 * the app's R.
 */
public final class WishlistDrawable {
    public static final int empty_wishlist_heart = R.drawable.empty_wishlist_heart;

    private WishlistDrawable() {
    }
}
