package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Colour ids the code reads as {@code ColorRes.name}: each is the resource of the same name in
 * the app's R.
 */
public final class ColorRes {
    public static final int black = R.color.black;
    public static final int checkout_light_blue = R.color.checkout_light_blue;
    public static final int checkout_light_red = R.color.checkout_light_red;
    public static final int dark_blueberry = R.color.dark_blueberry;
    public static final int ink = R.color.ink;
    public static final int nb_alert = R.color.nb_alert;
    public static final int nb_black = R.color.nb_black;
    public static final int nb_grey_100 = R.color.nb_grey_100;
    public static final int nb_grey_300 = R.color.nb_grey_300;
    public static final int nb_info = R.color.nb_info;
    public static final int nb_white = R.color.nb_white;
    public static final int perks_pink = R.color.perks_pink;
    public static final int snack_action = R.color.snack_action;

    private ColorRes() {
    }
}
