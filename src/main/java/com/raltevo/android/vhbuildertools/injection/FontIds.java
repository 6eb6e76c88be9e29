package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Font ids the code reads as {@code FontIds.name}: each is the resource of the same name in
 * the app's R.
 */
public final class FontIds {
    public static final int app_font = R.font.app_font;

    private FontIds() {
    }
}
