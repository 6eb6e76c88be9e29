package com.raltevo.android.vhbuildertools.survey;

import uk.co.ralvavio.nbrownapp.R;

/**
 * View ids and string resource ids the code reads as {@code StringResources.name}: each is the resource of the same name in
 * the app's R.
 */
public final class StringResources {
    public static final int invitation_negative = R.string.invitation_negative;
    public static final int invitation_neutral = R.string.invitation_neutral;
    public static final int invitation_positive = R.string.invitation_positive;
    public static final int medallia_banner_base_view = R.id.medallia_banner_base_view;
    public static final int medallia_progress_bar = R.id.medallia_progress_bar;
    public static final int medallia_shadow_view = R.id.medallia_shadow_view;

    private StringResources() {
    }
}
