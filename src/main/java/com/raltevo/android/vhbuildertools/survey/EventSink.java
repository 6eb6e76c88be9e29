package com.raltevo.android.vhbuildertools.survey;

/** Receives what a request listener forwards. */
public interface EventSink {
    void onEvent(Event event);

    void onError(ErrorInfo errorInfo);
}
