package com.raltevo.android.vhbuildertools.screens;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Drawable ids the code reads as {@code DrawableResId.name}: each is the resource of the same name in
 * the app's R.
 */
public final class DrawableResId {
    public static final int ic_arrow_right = R.drawable.ic_arrow_right;

    private DrawableResId() {
    }
}
