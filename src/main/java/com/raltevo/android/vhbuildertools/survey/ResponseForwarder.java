/*
 * Passes analytics results straight to a delegate callback, casting success values to String, so a
 * non-String success value throws ClassCastException.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class ResponseForwarder implements AnalyticsCallback {
    public final AnalyticsCallback delegate;

    public ResponseForwarder(ResponseHub hub, AnalyticsCallback callback) {
        this.delegate = callback;
    }

    @Override
    public final void onSuccess(Object o) {
        String s = (String) o;
        delegate.onSuccess(s);
    }

    @Override
    public final void onError(ErrorInfo2 errorObj) {
        delegate.onError(errorObj);
    }
}
