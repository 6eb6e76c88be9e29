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

    public String getKeyId() {
        return keyId;
    }

    public String getToken() {
        return token;
    }
}
