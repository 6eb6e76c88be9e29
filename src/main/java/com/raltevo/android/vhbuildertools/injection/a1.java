package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/**
 * String resource ids the code reads as {@code a1.name} (a second string holder beside {@link StringResources}): each
 * is the resource of the same name in the app's R.
 */
public final class a1 {
    public static final int review_prompt_step1_label = R.string.review_prompt_step1_label;
    public static final int collect_on = R.string.collect_on;
    public static final int collect_by = R.string.collect_by;
    public static final int estimated_delivery = R.string.estimated_delivery;
    public static final int delivered_by = R.string.delivered_by;

    private a1() {
    }
}
