package com.raltevo.android.vhbuildertools.screens;

import uk.co.ralvavio.nbrownapp.R;

/**
 * String resource ids the code reads as {@code StringResId.name}: each is the resource of the same name in
 * the app's R.
 */
public final class StringResId {
    public static final int address_search_error_title = R.string.address_search_error_title;
    public static final int address_search_network_error = R.string.address_search_network_error;
    public static final int address_search_service_error = R.string.address_search_service_error;
    public static final int back = R.string.back;
    public static final int cant_see_your_address = R.string.cant_see_your_address;
    public static final int enter_address_manually = R.string.enter_address_manually;
    public static final int enter_manually = R.string.enter_manually;
    public static final int keep_typing = R.string.keep_typing;
    public static final int show_more = R.string.show_more;

    private StringResId() {
    }
}
