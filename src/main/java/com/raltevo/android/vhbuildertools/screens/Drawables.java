package com.raltevo.android.vhbuildertools.screens;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Drawable ids the code reads as {@code Drawables.name}: each is the resource of the same name in
 * the app's R.
 */
public final class Drawables {
    public static final int ic_action_back = R.drawable.ic_action_back;

    private Drawables() {
    }
}
