package com.raltevo.android.vhbuildertools.payments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A payment service's status answer: the card BIN check ("SUCCESS" with the message
 * "PAYMENT CARD BIN VALIDATION - Card Accepted" when the card is accepted), a credit payment, or
 * an error with its code (for example CARD_OR_ACCOUNT_ISSUE).
 */
public class BinValidationResponse implements Serializable {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("errorCode")
    private String errorCode;

    public BinValidationResponse(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /** Whether the body is such a status answer at all: it has a status or a message. */
    public boolean isCreditObject() {
        return status != null || message != null;
    }

    @Override
    public String toString() {
        return "BinValidationResponse(status=" + status + ", message=" + message + ", errorCode=" + errorCode + ")";
    }
}
