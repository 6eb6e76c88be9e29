package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Dimension ids the code reads as {@code StarRatingViews.name}: each is the resource of the same name in
 * the app's R.
 */
public final class StarRatingViews {
    public static final int star_rating_selected_round_width = R.dimen.star_rating_selected_round_width;

    private StarRatingViews() {
    }
}
