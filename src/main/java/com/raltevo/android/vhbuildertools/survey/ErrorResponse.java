/*
 * SdkException carrying its ErrorType wrapped in a SerializableConfig as details; details is null
 * when no type is given.
 */
package com.raltevo.android.vhbuildertools.survey;

public class ErrorResponse extends SdkException {
    public final SerializableConfig details;

    public ErrorResponse(int errorCode, ErrorType errorType, String message) {
        super(errorCode, message);
        this.details = errorType != null ? new SerializableConfig(errorType) : null;
    }
}
