/*
 * A fixed set of error constants, each with a name, a numeric code and a message. Codes 1001–1005
 * are SDK-state errors, 2001–2015 are missing or invalid configuration, credential and cached
 * data, and 3001–3005 are network and fetch outcomes. The private constructor means no other
 * instances exist, so code compares these constants by identity.
 */
package com.raltevo.android.vhbuildertools.survey;

/** Errors of the SDK's requests, stored data and init, by the names its code uses. */
public final class ErrorCode extends ErrorType {
    /**
     * Shares its name, code and text with ErrorType.SDK_IS_KILLED but is a separate object;
     * ErrorType does not override equals, so the two compare unequal and only getCode shows them
     * as the same error.
     */
    public static final ErrorCode SDK_IS_KILLED = new ErrorCode("SDK_IS_KILLED", 1001, "SDK is killed");
    public static final ErrorCode SDK_INITIALIZATION_IN_PROGRESS = new ErrorCode("SDK_INITIALIZATION_IN_PROGRESS", 1004, "SDK initialization is in progress");
    public static final ErrorCode SDK_IS_ALREADY_INITIALIZED = new ErrorCode("SDK_IS_ALREADY_INITIALIZED", 1005, "SDK is already initialized");
    /**
     * Through ErrorInfo2, a constant's code becomes the reported error's status code and its text
     * becomes the message, so changing either one changes what callers see.
     */
    public static final ErrorCode MISSING_CONFIG = new ErrorCode("MISSING_CONFIG", 2001, "Configuration is missing");
    public static final ErrorCode MISSING_CONFIG_URL = new ErrorCode("MISSING_CONFIG_URL", 2002, "Configuration url is missing");
    public static final ErrorCode MISSING_URL = new ErrorCode("MISSING_URL", 2003, "Url is missing");
    public static final ErrorCode MISSING_PAYLOAD = new ErrorCode("MISSING_PAYLOAD", 2004, "Payload is missing");
    public static final ErrorCode MISSING_PROPERTY_ID = new ErrorCode("MISSING_PROPERTY_ID", 2005, "Property id is missing");
    public static final ErrorCode INVALID_PROPERTY_ID = new ErrorCode("INVALID_PROPERTY_ID", 2006, "Property id is not valid");
    public static final ErrorCode MISSING_CREATE_TIME = new ErrorCode("MISSING_CREATE_TIME", 2007, "Create time is missing");
    public static final ErrorCode MISSING_TTL = new ErrorCode("MISSING_TTL", 2008, "Time to live is missing");
    public static final ErrorCode MISSING_ACCESS_TOKEN = new ErrorCode("MISSING_ACCESS_TOKEN", 2009, "Access token is missing");
    public static final ErrorCode MISSING_AUTH_ACCESS_TOKEN = new ErrorCode("MISSING_AUTH_ACCESS_TOKEN", 2010, "Authentication access token is missing");
    public static final ErrorCode MISSING_AUTH_URL = new ErrorCode("MISSING_AUTH_URL", 2011, "Authentication url is missing");
    public static final ErrorCode INVALID_AUTH_INFO = new ErrorCode("INVALID_AUTH_INFO", 2012, "Authentication info is not valid");
    public static final ErrorCode INVALID_CACHE = new ErrorCode("INVALID_CACHE", 2013, "Cached data is not valid");
    public static final ErrorCode INVALID_HANDLER = new ErrorCode("INVALID_HANDLER", 2014, "Configuration handler is not valid");
    public static final ErrorCode INVALID_ATTRIBUTES = new ErrorCode("INVALID_ATTRIBUTES", 2015, "Attributes are not valid");
    public static final ErrorCode NO_CONNECTION = new ErrorCode("NO_CONNECTION", 3001, "No network connection");
    public static final ErrorCode TIMEOUT = new ErrorCode("TIMEOUT", 3002, "Request timed out");
    public static final ErrorCode REQUEST_FAILED = new ErrorCode("REQUEST_FAILED", 3003, "Request failed");
    public static final ErrorCode FETCH_FAILED = new ErrorCode("FETCH_FAILED", 3004, "Fetch failed");
    public static final ErrorCode FETCH_SUCCEEDED = new ErrorCode("FETCH_SUCCEEDED", 3005, "Fetch succeeded");

    /**
     * Passes all three values to the ErrorType constructor unchanged; being private, it lets no
     * code outside this class add ErrorCode constants.
     */
    private ErrorCode(String name, int code, String description) {
        super(name, code, description);
    }
}
