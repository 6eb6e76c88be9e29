package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Dimension ids the code reads as {@code DimenResources.name}: each is the resource of the same name in
 * the app's R.
 */
public final class DimenResources {
    public static final int image_ratio_width = R.dimen.image_ratio_width;

    private DimenResources() {
    }
}
