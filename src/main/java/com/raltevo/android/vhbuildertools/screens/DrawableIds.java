package com.raltevo.android.vhbuildertools.screens;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Drawable ids the code reads as {@code DrawableIds.name}: each is the resource of the same name in
 * the app's R.
 */
public final class DrawableIds {
    public static final int checkbox_tick = R.drawable.checkbox_tick;

    private DrawableIds() {
    }
}
