package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Layout ids the code reads as {@code LayoutResources.name}: each is the resource of the same name in
 * the app's R.
 */
public final class LayoutResources {
    public static final int layout_address_recipient = R.layout.layout_address_recipient;
    public static final int layout_address_suggestion = R.layout.layout_address_suggestion;

    private LayoutResources() {
    }
}
