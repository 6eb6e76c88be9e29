package com.raltevo.android.vhbuildertools.survey;

/** How long a user-journey event is kept. */
public enum JourneyScope {
    Session,
    Application,
    Forever
}
