package com.raltevo.android.vhbuildertools.ratings;

import uk.co.ralvavio.nbrownapp.R;

/**
 * String resource ids the code reads as {@code RatingString.name}: each is the resource of the same name in
 * the app's R.
 */
public final class RatingString {
    public static final int customer_images = R.string.customer_images;
    public static final int people_would_recommend = R.string.people_would_recommend;
    public static final int sizing = R.string.sizing;
    public static final int too_big = R.string.too_big;
    public static final int too_small = R.string.too_small;

    private RatingString() {
    }
}
