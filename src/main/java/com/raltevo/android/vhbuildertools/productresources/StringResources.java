package com.raltevo.android.vhbuildertools.productresources;

import uk.co.ralvavio.nbrownapp.R;

/**
 * String resource ids the code reads as {@code StringResources.name}: each is the resource of the same name in
 * the app's R.
 */
public final class StringResources {
    public static final int save_price = R.string.save_price;
    public static final int was_price = R.string.was_price;

    private StringResources() {
    }
}
