package com.raltevo.android.vhbuildertools.survey;

/** Lifecycle events of a form. */
public enum FormEventType {
    formSubmitted,
    formDismissed,
    formClosed,
    formDisplayed,
    formThankYouPrompt
}
