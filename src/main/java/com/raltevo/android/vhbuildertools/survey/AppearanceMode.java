package com.raltevo.android.vhbuildertools.survey;

/** The appearance a form was shown in. */
public enum AppearanceMode {
    light,
    dark
}
