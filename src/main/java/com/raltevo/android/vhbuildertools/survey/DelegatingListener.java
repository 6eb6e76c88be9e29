/*
 * Forwards events and results unchanged to another AnalyticsCallback. Each result is cast to
 * String first, so a non-String result throws ClassCastException before reaching the delegate.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class DelegatingListener implements AnalyticsCallback {
    public final AnalyticsCallback delegate;

    @Override
    public final void onEvent(ErrorInfo2 errorInfo2) {
        this.delegate.onEvent(errorInfo2);
    }

    @Override
    public final void onResult(Object obj) {
        String value = (String) obj;
        this.delegate.onResult(value);
    }

    /**
     * The ResponseHub argument is not kept.
     */
    public DelegatingListener(ResponseHub responseHub, AnalyticsCallback analyticsCallback) {
        this.delegate = analyticsCallback;
    }
}
