package com.raltevo.android.vhbuildertools.survey;

/** The error a request reports to its callback, named by {@link ErrorType}. */
public final class ErrorResponse2 extends ErrorInfo2 {
    public ErrorResponse2(ErrorType type) {
        super(type);
    }
}
