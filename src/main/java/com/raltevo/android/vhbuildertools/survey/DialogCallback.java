package com.raltevo.android.vhbuildertools.survey;

/** Told which action the user chose in an SDK dialog (its callers say onAction, its implementer onResponse). */
public interface DialogCallback {
    void onResponse(FormAction action);

    default void onAction(FormAction action) {
        onResponse(action);
    }
}
