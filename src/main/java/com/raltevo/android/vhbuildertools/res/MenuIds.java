package com.raltevo.android.vhbuildertools.res;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Menu ids the code reads as {@code MenuIds.name}: each is the resource of the same name in
 * the app's R.
 */
public final class MenuIds {
    public static final int checkout_toolbar_menu = R.menu.checkout_toolbar_menu;

    private MenuIds() {
    }
}
