package com.raltevo.android.vhbuildertools.survey;

/** How long a collected value or event is kept: this session, this app run, or for good. */
public enum EventScope {
    Session,
    Application,
    Forever
}
