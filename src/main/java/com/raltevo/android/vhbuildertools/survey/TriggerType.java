package com.raltevo.android.vhbuildertools.survey;

/** What opened a form: the host app's call, an intercept invitation, a notification or an app-rating prompt. */
public enum TriggerType {
    code,
    invitation,
    notification,
    appRating
}
