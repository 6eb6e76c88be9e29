package com.raltevo.android.vhbuildertools.survey;

/** The host app's listener of a form. */
public interface FormCallback {
    /** The form is loaded and can be shown. */
    void onReady();
}
