package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Plural string ids the code reads as {@code PluralRes.name}: each is the resource of the same name in
 * the app's R.
 */
public final class PluralRes {
    public static final int see_products = R.plurals.see_products;

    private PluralRes() {
    }
}
