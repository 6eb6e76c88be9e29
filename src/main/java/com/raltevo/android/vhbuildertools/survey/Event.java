package com.raltevo.android.vhbuildertools.survey;

/** A successful response: its HTTP status and parsed body. */
public final class Event {
    public final int statusCode;
    public final Object data;

    public Event(int statusCode, Object data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
