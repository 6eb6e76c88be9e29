package com.raltevo.android.vhbuildertools.survey;

/** What happened to an intercept invitation, as broadcast to the host app. */
public enum InterceptCommand {
    interceptDisplayed,
    interceptAccepted,
    interceptDeclined,
    interceptDeferred,
    interceptSkipped
}
