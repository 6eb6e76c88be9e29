package com.raltevo.android.vhbuildertools.ui;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Drawable ids the code reads as {@code Drawables.name}: each is the resource of the same name in
 * the app's R.
 */
public final class Drawables {
    public static final int checkbox_tick = R.drawable.checkbox_tick;

    private Drawables() {
    }
}
