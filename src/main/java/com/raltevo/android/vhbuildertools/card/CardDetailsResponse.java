package com.raltevo.android.vhbuildertools.card;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The payment-card service's answer about one card: the card's details as the service's payload. */
public class CardDetailsResponse implements Serializable {

    @SerializedName("payload")
    private String payload;

    @SerializedName("cardNumber")
    private String cardNumber;

    public String getPayload() {
        return payload;
    }

    /** The card number as the service shows it (masked). */
    public String getCardNumber() {
        return cardNumber;
    }
}
