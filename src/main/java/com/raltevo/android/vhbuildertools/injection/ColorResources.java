package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Colour ids the code reads as {@code ColorResources.name}: each is the resource of the same name in
 * the app's R.
 */
public final class ColorResources {
    public static final int form_background = R.color.form_background;
    public static final int form_background_amber = R.color.form_background_amber;

    private ColorResources() {
    }
}
