package com.raltevo.android.vhbuildertools.survey;

/** Groups of SDK analytics events. */
public enum EventCategory {
    Session,
    callback,
    feedback,
    api,
    collector,
    error
}
