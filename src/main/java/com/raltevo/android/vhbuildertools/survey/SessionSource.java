package com.raltevo.android.vhbuildertools.survey;

/** What started a survey session: an intercept, the host app's call, or a notification. */
public enum SessionSource {
    intercept,
    api,
    notification
}
