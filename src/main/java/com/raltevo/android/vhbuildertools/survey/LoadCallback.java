package com.raltevo.android.vhbuildertools.survey;

/** Told when a form waited for is loaded, failed to load, or is not available at all. */
public interface LoadCallback {
    void onSuccess();

    default void onFailure() {
    }

    default void markUnavailable() {
        onFailure();
    }
}
