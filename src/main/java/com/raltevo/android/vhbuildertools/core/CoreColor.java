package com.raltevo.android.vhbuildertools.core;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Colour ids the code reads as {@code CoreColor.name}: each is the resource of the same name in
 * the app's R.
 */
public final class CoreColor {
    public static final int checkout_light_red = R.color.checkout_light_red;
    public static final int nb_white = R.color.nb_white;

    private CoreColor() {
    }
}
