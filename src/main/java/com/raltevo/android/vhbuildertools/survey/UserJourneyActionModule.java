package com.raltevo.android.vhbuildertools.survey;

/** The user-journey feature (recording what the user does). */
public final class UserJourneyActionModule extends Module {
}
