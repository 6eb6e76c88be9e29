package com.raltevo.android.vhbuildertools.survey;

/** A failed request: its kind, the HTTP status (0 when there was no response) and a message. */
public class ErrorInfo {
    public final FailureKind kind;
    public final int statusCode;
    private final String message;

    public ErrorInfo(FailureKind kind, int statusCode, String message) {
        this.kind = kind;
        this.statusCode = statusCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return kind + " (" + statusCode + ") " + message;
    }
}
