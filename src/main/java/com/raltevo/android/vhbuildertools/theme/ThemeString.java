package com.raltevo.android.vhbuildertools.theme;

import uk.co.ralvavio.nbrownapp.R;

/**
 * String resource ids the code reads as {@code ThemeString.name}: each is the resource of the same name in
 * the app's R.
 */
public final class ThemeString {
    public static final int size_guides = R.string.size_guides;

    private ThemeString() {
    }
}
