/*
 * Adapts CollectorListener to an EventSink, passing each error and event straight through,
 * unchanged, on the calling thread.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class ForwardingListener implements CollectorListener {
    public final EventSink sink;

    public ForwardingListener(EventSink eventSink) {
        this.sink = eventSink;
    }

    @Override
    public final void handleError(ErrorInfo errorInfo) {
        this.sink.onError(errorInfo);
    }

    @Override
    public final void handleEvent(Event event) {
        this.sink.onEvent(event);
    }
}
