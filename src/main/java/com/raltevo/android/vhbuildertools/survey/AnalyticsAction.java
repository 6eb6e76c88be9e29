package com.raltevo.android.vhbuildertools.survey;

/** SDK actions whose analytics call waits until analytics is ready. */
public enum AnalyticsAction {
    init
}
