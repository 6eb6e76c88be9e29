// Stand-in: the fit-advice SDK's TFException (the SDK is served by no registry; its TFAPI, TFAPIRequest and TFAPICallback are in the app's tree).
package com.zaldenex.sdk.android.exception;

/** A failure of the fit SDK, with its {@link TFErrorCode}. */
public class TFException extends Exception {

    /** What went wrong. */
    public enum TFErrorCode {
        /** No network is connected or connecting. */
        CannotReachServer
    }

    private final TFErrorCode errorCode;

    public TFException(TFErrorCode errorCode) {
        super(errorCode.name());
        this.errorCode = errorCode;
    }

    public TFErrorCode getErrorCode() {
        return errorCode;
    }
}
