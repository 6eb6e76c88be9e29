package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

/**
 * Outcome of a local SDK step. Steps report through {@link #onSuccess} and {@link #onFailure};
 * implementations may take it as {@link #onResponse} and {@link #onError}.
 */
public interface ResponseCallback<T> {
    @SuppressWarnings("unchecked")
    default void onSuccess(T result) {
        if (result instanceof JSONObject) {
            onResponse((JSONObject) result);
        } else {
            onResponse(result);
        }
    }

    default void onFailure() {
        onError();
    }

    default void onResponse(T result) {
    }

    default void onResponse(JSONObject result) {
    }

    default void onError() {
    }
}
