package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Dimension ids the code reads as {@code DimensionResources.name}: each is the resource of the same name in
 * the app's R.
 */
public final class DimensionResources {
    public static final int medium_chevron_size = R.dimen.medium_chevron_size;

    private DimensionResources() {
    }
}
