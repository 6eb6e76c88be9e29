package com.raltevo.android.vhbuildertools.core;

import uk.co.ralvavio.nbrownapp.R;

/**
 * String resource ids the code reads as {@code CoreString.name}: each is the resource of the same name in
 * the app's R.
 */
public final class CoreString {
    public static final int loqate_api_key = R.string.loqate_api_key;
    public static final int loqate_api_key_debug = R.string.loqate_api_key_debug;

    private CoreString() {
    }
}
