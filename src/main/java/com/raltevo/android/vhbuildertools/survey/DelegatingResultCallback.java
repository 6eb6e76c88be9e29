/*
 * Passes success and failure results straight through to a wrapped AnalyticsCallback, casting
 * success values to String on the way.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class DelegatingResultCallback implements AnalyticsCallback {
    public final AnalyticsCallback delegate;

    public DelegatingResultCallback(EvaluationManager evaluationManager, AnalyticsCallback analyticsCallback) {
        this.delegate = analyticsCallback;
    }

    @Override // AnalyticsCallback
    public final void onSuccess(Object obj) {
        // A non-null result that is not a String throws ClassCastException before the delegate is
        // reached.
        String str = (String) obj;
        this.delegate.onSuccess(str);
    }

    @Override // AnalyticsCallback
    public final void onFailure(ErrorInfo2 error) {
        this.delegate.onFailure(error);
    }
}
