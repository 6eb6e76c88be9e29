package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/** Colour ids the review filter chips read as {@code r0.name}: each is the colour of the same name in the app's R. */
public final class r0 {
    public static final int nb_black = R.color.nb_black;
    public static final int nb_grey_300 = R.color.nb_grey_300;
}
