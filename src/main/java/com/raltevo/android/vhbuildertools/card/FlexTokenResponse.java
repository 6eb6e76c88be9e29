package com.raltevo.android.vhbuildertools.card;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The payment-card service's answer to a card-tokenisation key request: the id of the key the card
 * number is encrypted with, and the token the card came back as.
 */
public class FlexTokenResponse implements Serializable {

    @SerializedName("keyId")
    private String keyId;

    @SerializedName("token")
    private String token;

    /** The service's status for the request ("SUCCESS" ...), when it gives one. */
    @SerializedName("status")
    private String status;

    /** The service's message for the request, when it gives one. */
    @SerializedName("message")
    private String message;

    public FlexTokenResponse() {
    }

    public FlexTokenResponse(String token, String status, String message) {
        this.token = token;
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getToken() {
        return token;
    }
}
