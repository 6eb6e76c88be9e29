package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Dimension ids the code reads as {@code DimensionIds.name}: each is the resource of the same name in
 * the app's R.
 */
public final class DimensionIds {
    public static final int hotspot_bubble_height = R.dimen.hotspot_bubble_height;
    public static final int hotspot_bubble_triangle_height = R.dimen.hotspot_bubble_triangle_height;
    public static final int hotspot_bubble_triangle_width = R.dimen.hotspot_bubble_triangle_width;
    public static final int hotspot_bubble_width = R.dimen.hotspot_bubble_width;
    public static final int hotspot_diameter = R.dimen.hotspot_diameter;

    private DimensionIds() {
    }
}
