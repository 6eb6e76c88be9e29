package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Menu ids the code reads as {@code MenuResources.name}: each is the resource of the same name in
 * the app's R.
 */
public final class MenuResources {
    public static final int default_toolbar_menu = R.menu.default_toolbar_menu;

    private MenuResources() {
    }
}
