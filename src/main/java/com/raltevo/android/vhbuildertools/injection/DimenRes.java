package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Dimension ids the code reads as {@code DimenRes.name}: each is the resource of the same name in
 * the app's R.
 */
public final class DimenRes {
    public static final int colour_swatch_size = R.dimen.colour_swatch_size;
    public static final int home_image_carousel_height = R.dimen.home_image_carousel_height;

    private DimenRes() {
    }
}
