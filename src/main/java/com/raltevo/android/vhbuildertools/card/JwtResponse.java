package com.raltevo.android.vhbuildertools.card;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The payment-card service's answer to a 3-D Secure session request: the JWT the session starts with. */
public class JwtResponse implements Serializable {

    @SerializedName("jwt")
    private String jwt;

    public String getJwt() {
        return jwt;
    }
}
