package com.raltevo.android.vhbuildertools.survey;

/** How a form was asked for: by the host app's code or from a notification. */
public enum FormMode {
    CODE,
    NOTIFICATION
}
