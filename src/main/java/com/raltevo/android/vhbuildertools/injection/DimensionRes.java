package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Dimension ids the code reads as {@code DimensionRes.name}: each is the resource of the same name in
 * the app's R.
 */
public final class DimensionRes {
    public static final int text_large_size = R.dimen.text_large_size;

    private DimensionRes() {
    }
}
