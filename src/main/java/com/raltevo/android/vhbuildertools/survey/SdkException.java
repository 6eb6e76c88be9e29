/*
 * Holds an error code and a message. getDescription joins them, so code 12 with message "timeout"
 * gives "(12) timeout".
 */
package com.raltevo.android.vhbuildertools.survey;

public abstract class SdkException
{
    private final int errorCode;
    private final String message;

    public SdkException( int errorCode, String message)
    {
        this.errorCode = errorCode;
        this.message = message;
    }

    public final String getMessage()
    {
        return message;
    }

    public final int getErrorCode()
    {
        return errorCode;
    }

    public final String getDescription()
    {
        return "(" + errorCode + ") " + message;
    }
}
