package com.raltevo.android.vhbuildertools.survey;

/** Where an SDK analytics event comes from. */
public enum EventSource {
    api,
    internalSdk,
    collector
}
