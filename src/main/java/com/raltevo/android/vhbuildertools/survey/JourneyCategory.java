package com.raltevo.android.vhbuildertools.survey;

/** Groups of user-journey events. */
public enum JourneyCategory {
    feedback,
    callback,
    api,
    internalSdk
}
