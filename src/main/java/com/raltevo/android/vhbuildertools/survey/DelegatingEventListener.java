/*
 * Adapts an EventSink to the CollectorListener interface by passing each event and each error,
 * unchanged, to the wrapped sink; a null delegate fails at the first callback.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class DelegatingEventListener implements CollectorListener {
    public final EventSink delegate;

    public DelegatingEventListener(EventSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(Event event) {
        delegate.onEvent(event);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        delegate.onError(errorInfo);
    }
}
