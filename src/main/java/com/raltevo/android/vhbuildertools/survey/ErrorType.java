/*
 * A closed set of named errors, each with a code from 1000 to 1009 and a message. Only this class
 * and its subclasses can create instances. Instances are compared by identity because equals is
 * not overridden, and code and description are read through static accessors that take the
 * instance.
 */
package com.raltevo.android.vhbuildertools.survey;

/**
 * An error of the survey SDK, with the code and text reported to the host app (through
 * {@link SerializableConfig}) or logged. {@link ErrorCode} holds the errors of its requests and
 * stored data; {@link #toString} is the error's name.
 */
public class ErrorType {
    public static final ErrorType GENERAL_ERROR = new ErrorType("GENERAL_ERROR", 1000, "General error");
    public static final ErrorType SDK_IS_KILLED = new ErrorType("SDK_IS_KILLED", 1001, "SDK is killed");
    public static final ErrorType SDK_WAS_STOPPED = new ErrorType("SDK_WAS_STOPPED", 1002, "SDK was stopped");
    public static final ErrorType SDK_NOT_INITIALIZED = new ErrorType("SDK_NOT_INITIALIZED", 1003, "SDK is not initialized");
    public static final ErrorType SDK_INITIALIZATION_IN_PROGRESS = new ErrorType("SDK_INITIALIZATION_IN_PROGRESS", 1004, "SDK initialization is in progress");
    public static final ErrorType SDK_IS_ALREADY_INITIALIZED = new ErrorType("SDK_IS_ALREADY_INITIALIZED", 1005, "SDK is already initialized");
    public static final ErrorType FORM_NOT_AVAILABLE = new ErrorType("FORM_NOT_AVAILABLE", 1006, "Form is not available");
    public static final ErrorType PHASE_ID_NOT_FOUND = new ErrorType("PHASE_ID_NOT_FOUND", 1007, "Api token is not valid");
    public static final ErrorType TRANSLATION_FEATURE_IS_DISABLED = new ErrorType("TRANSLATION_FEATURE_IS_DISABLED", 1008, "Translation feature is disabled");
    public static final ErrorType TRANSLATION_INVALID_FORMAT = new ErrorType("TRANSLATION_INVALID_FORMAT", 1009, "Translation has an invalid format");

    private final String name;
    private final int code;
    private final String description;

    /**
     * Protected so that ErrorCode can add its own constants; values are stored as given, with no
     * check for repeated names or codes.
     */
    protected ErrorType(String name, int code, String description) {
        this.name = name;
        this.code = code;
        this.description = description;
    }

    /**
     * Static and unchecked: a null argument throws NullPointerException rather than giving a
     * default code.
     */
    public static int getCode(ErrorType errorType) {
        return errorType.code;
    }

    public static String getDescription(ErrorType errorType) {
        return errorType.description;
    }

    public final String name() {
        return name;
    }

    /**
     * Returns only the name, so concatenation and logs show, for example, SDK_NOT_INITIALIZED and
     * not the code or description.
     */
    @Override
    public String toString() {
        return name;
    }
}
