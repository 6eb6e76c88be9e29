package com.raltevo.android.vhbuildertools.survey;

/** Availability of a form for showing. */
public enum FormStatus {
    formStatusAvailable,
    formStatusNotAvailable,
    formStatusLoading
}
