package com.raltevo.android.vhbuildertools.card;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The payment-card service's answer to a 3-D Secure session request: the JWT the session starts with. */
public class JwtResponse implements Serializable {

    @SerializedName("jwt")
    private String jwt;

    /** The service's status for the request ("SUCCESS" ...), when it gives one. */
    @SerializedName("status")
    private String status;

    /** The service's message for the request, when it gives one. */
    @SerializedName("message")
    private String message;

    public JwtResponse() {
    }

    public JwtResponse(String jwt, String status, String message) {
        this.jwt = jwt;
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getJwt() {
        return jwt;
    }
}
