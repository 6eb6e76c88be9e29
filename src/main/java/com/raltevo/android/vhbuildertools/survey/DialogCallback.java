package com.raltevo.android.vhbuildertools.survey;

/** Told which action the user chose in an SDK dialog. */
public interface DialogCallback {
    void onAction(FormAction action);
}
