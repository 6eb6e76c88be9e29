package com.raltevo.android.vhbuildertools.survey;

/**
 * Outcome of a request. Requests report through {@link #onSuccess} and {@link #onFailure};
 * implementations may take it under the other names ({@link #onEvent}/{@link #handleEvent},
 * {@link #onError}/{@link #handleError}), which those two pass it on to.
 */
public interface CollectorListener {
    default void onSuccess(Event event) {
        onEvent(event);
        handleEvent(event);
    }

    default void onFailure(ErrorInfo error) {
        onError(error);
        handleError(error);
    }

    default void onEvent(Event event) {
    }

    default void handleEvent(Event event) {
    }

    default void onError(ErrorInfo error) {
    }

    default void handleError(ErrorInfo error) {
    }
}
