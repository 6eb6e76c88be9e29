package com.raltevo.android.vhbuildertools.resources;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Dimension ids the code reads as {@code Dimens.name}: each is the resource of the same name in
 * the app's R.
 */
public final class Dimens {
    public static final int be_inspired_corner_radius = R.dimen.be_inspired_corner_radius;
    public static final int margin_large = R.dimen.margin_large;

    private Dimens() {
    }
}
