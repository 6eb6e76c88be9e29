/*
 * AnalyticsCallback that ignores both events and results. onResult still casts to Void, so any
 * non-null result throws ClassCastException.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class VoidListener implements AnalyticsCallback {
    @Override
    public final void onEvent(ErrorInfo2 errorInfo2) {
    }

    @Override
    public final void onResult(Object obj) {
        Void result = (Void) obj;
    }

    /**
     * The ResultSink argument is not kept.
     */
    public VoidListener(ResultSink resultSink) {
    }
}
