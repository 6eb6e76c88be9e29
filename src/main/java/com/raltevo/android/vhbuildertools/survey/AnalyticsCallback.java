package com.raltevo.android.vhbuildertools.survey;

/**
 * Outcome of an SDK operation. The operations report through {@link #onSuccess} and
 * {@link #onFailure(ErrorInfo2)}; implementations may instead take the outcome under the other names
 * ({@link #onResult}, {@link #onError}, {@link #onEvent}, {@link #onFailure(ErrorInfo)}), which those
 * two pass it on to.
 */
public interface AnalyticsCallback<T> {
    default void onSuccess(T result) {
        onResult(result);
    }

    default void onFailure(ErrorInfo2 error) {
        onError(error);
        onEvent(error);
        onFailure((ErrorInfo) error);
    }

    default void onResult(T result) {
    }

    default void onError(ErrorInfo2 error) {
    }

    default void onEvent(ErrorInfo2 error) {
    }

    default void onFailure(ErrorInfo error) {
    }
}
