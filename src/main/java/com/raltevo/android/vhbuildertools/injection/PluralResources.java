package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Plural string ids the code reads as {@code PluralResources.name}: each is the resource of the same name in
 * the app's R.
 */
public final class PluralResources {
    public static final int items_removed = R.plurals.items_removed;

    private PluralResources() {
    }
}
