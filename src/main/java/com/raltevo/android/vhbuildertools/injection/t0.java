package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/** Drawable ids the review filter chips read as {@code t0.name}: each is the drawable of the same name in the app's R. */
public final class t0 {
    public static final int big_chip_active = R.drawable.big_chip_active;
    public static final int big_chip_background = R.drawable.big_chip_background;
    public static final int big_chip_background_selected = R.drawable.big_chip_background_selected;
    public static final int big_chip_deactivated = R.drawable.big_chip_deactivated;
    public static final int ic_activated_star_black = R.drawable.ic_activated_star_black;
    public static final int ic_deactivated_star = R.drawable.ic_deactivated_star;
}
