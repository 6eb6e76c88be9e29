package com.raltevo.android.vhbuildertools.config

import com.google.gson.annotations.SerializedName

/**
 * Where and how the anonymous-user token is requested (the Remote Config `tokenEndpointConfig`, as
 * the auth interceptor parses it with Gson): the server ([scheme], [host] with any port, [path]) and
 * the client-credentials form values.
 */
class TokenEndpoint(
    @SerializedName("scheme") val scheme: String?,
    @SerializedName("host") val host: String?,
    @SerializedName("path") val path: String?,
    @SerializedName("grantType") val grantType: String?,
    @SerializedName("scope") val scope: String?,
    @SerializedName("clientId") val clientId: String?,
    @SerializedName("clientSecret") val clientSecret: String?,
) {
    /** The token endpoint per environment: T16 pre-production, production, NCFP and any other. */
    class Group(
        @SerializedName("t16") val t16: TokenEndpoint?,
        @SerializedName("prod") val prod: TokenEndpoint?,
        @SerializedName("ncfp") val ncfp: TokenEndpoint?,
        @SerializedName("other") val other: TokenEndpoint?,
    )
}
