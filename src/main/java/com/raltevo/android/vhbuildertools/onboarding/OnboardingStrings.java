package com.raltevo.android.vhbuildertools.onboarding;

import uk.co.ralvavio.nbrownapp.R;

/**
 * String resource ids the code reads as {@code OnboardingStrings.name}: each is the resource of the same name in
 * the app's R.
 */
public final class OnboardingStrings {
    public static final int notifications_enabled = R.string.notifications_enabled;
    public static final int notifications_enabled_description = R.string.notifications_enabled_description;
    public static final int start_shopping = R.string.start_shopping;

    private OnboardingStrings() {
    }
}
