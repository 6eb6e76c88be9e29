package com.raltevo.android.vhbuildertools.survey;

/** Errors of the SDK's public calls (show form, intercept control), by their obfuscated holder name. */
public final class f1 {
    private f1() {
    }

    public static final ErrorType SDK_WAS_STOPPED = ErrorType.SDK_WAS_STOPPED;
    public static final ErrorType SDK_IS_KILLED = ErrorType.SDK_IS_KILLED;
    public static final ErrorType SDK_NOT_INITIALIZED = ErrorType.SDK_NOT_INITIALIZED;
    public static final ErrorType FORM_NOT_AVAILABLE = ErrorType.FORM_NOT_AVAILABLE;
}
