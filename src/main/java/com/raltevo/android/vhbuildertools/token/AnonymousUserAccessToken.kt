package com.raltevo.android.vhbuildertools.token

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The anonymous-user token the token endpoint returns, as the auth interceptor parses it with Gson. [created] is
 * set by the app (epoch seconds) when the token arrives; the other fields come from the response and may be null.
 */
data class AnonymousUserAccessToken(
    @field:SerializedName("refresh_token") val refreshToken: String?,
    @field:SerializedName("token_type") val tokenType: String?,
    @field:SerializedName("access_token") val accessToken: String?,
    @field:SerializedName("expires_in") val expiresIn: Int?,
    @field:SerializedName("created") var created: Long = 0,
) : Serializable
