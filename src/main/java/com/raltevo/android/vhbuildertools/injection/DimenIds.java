package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Dimension ids the code reads as {@code DimenIds.name}: each is the resource of the same name in
 * the app's R.
 */
public final class DimenIds {
    public static final int padding_medium = R.dimen.padding_medium;
    public static final int padding_small = R.dimen.padding_small;
    public static final int text_large_size = R.dimen.text_large_size;

    private DimenIds() {
    }
}
