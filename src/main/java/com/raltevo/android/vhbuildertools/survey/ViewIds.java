package com.raltevo.android.vhbuildertools.survey;

import uk.co.ralvavio.nbrownapp.R;

/**
 * View ids the code reads as {@code ViewIds.name}: each is the resource of the same name in
 * the app's R.
 */
public final class ViewIds {
    public static final int medallia_progress_bar = R.id.medallia_progress_bar;

    private ViewIds() {
    }
}
