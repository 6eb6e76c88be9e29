package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Drawable ids the code reads as {@code DrawableResources.name}: each is the resource of the same name in
 * the app's R.
 */
public final class DrawableResources {
    public static final int ic_info_circle = R.drawable.ic_info_circle;
    public static final int ic_signal_cellular_connected_no_internet = R.drawable.ic_signal_cellular_connected_no_internet;

    private DrawableResources() {
    }
}
