package com.raltevo.android.vhbuildertools.survey;

/** A failure the SDK names with an {@link ErrorType}; its status code is the type's code. */
public class ErrorInfo2 extends ErrorInfo {
    public final ErrorType type;

    public ErrorInfo2(ErrorType type) {
        super(FailureKind.SDK, ErrorType.getCode(type), ErrorType.getDescription(type));
        this.type = type;
    }
}
