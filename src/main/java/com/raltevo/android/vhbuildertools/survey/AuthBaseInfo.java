package com.raltevo.android.vhbuildertools.survey;

/** Credentials built from one token: the API token the host app gives, or an access token. */
public abstract class AuthBaseInfo {
    public final String token;
    /** The token the SDK was initialised with. */
    public String apiToken;
    /** The access token requests are made with. */
    public String accessToken;

    protected AuthBaseInfo(String token) {
        this.token = token;
        this.apiToken = token;
    }
}
